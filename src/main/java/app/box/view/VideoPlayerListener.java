/*
 * ExoPlayer event listener for a JGOVideoView. It marks the view ready once playback starts and
 * mirrors the player state into the linked VideoBox's playing attribute. Only these two callbacks
 * do work; the rest forward to the interface defaults.
 */
package app.box.view;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.calreren.sdk.android.ui.view.JGOVideoView;

import app.animation.VideoBox;

public final class VideoPlayerListener implements Player.EventListener {
	/**
	 * Only the true case is handled, so this listener never clears the ready flag.
	 */
	public void onIsPlayingChanged(boolean isPlaying) {
		if (isPlaying) {
			videoView.setPlayerReady(true);
		}
	}

	public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
		// With no linked box, the state change is ignored.
		VideoBox videoBox = videoView.getLinkedBox();

		VideoBox videoBoxBackingField = videoBox;

		if (videoBoxBackingField != null) {
			// Buffering or ready counts as playing when playback is requested
			boolean bufferingOrReady = playbackState == 2 || playbackState == 3;
			// A pending autoplay counts the same as playWhenReady. Ready state 3 with
			// playWhenReady false and autoplay pending gives true, while any state other than 2 or
			// 3 gives false.
			boolean playing = bufferingOrReady && (playWhenReady || videoView.getPendingAutoplay());
			videoBoxBackingField.playing.updateValue(playing, true);
		}
	}

	/**
	 * This and the remaining callbacks only call the interface's default methods and add no
	 * behaviour of their own.
	 */
	public void onLoadingChanged(boolean isLoading) {
		Player.EventListener.super.onLoadingChanged(isLoading);
	}

	public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
		Player.EventListener.super.onPlaybackParametersChanged(playbackParameters);
	}

	public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
		Player.EventListener.super.onPlaybackSuppressionReasonChanged(playbackSuppressionReason);
	}

	public void onPlayerError(ExoPlaybackException error) {
		Player.EventListener.super.onPlayerError(error);
	}

	public void onPositionDiscontinuity(int reason) {
		Player.EventListener.super.onPositionDiscontinuity(reason);
	}

	public void onRepeatModeChanged(int repeatMode) {
		Player.EventListener.super.onRepeatModeChanged(repeatMode);
	}

	public void onSeekProcessed() {
		Player.EventListener.super.onSeekProcessed();
	}

	public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
		Player.EventListener.super.onShuffleModeEnabledChanged(shuffleModeEnabled);
	}

	public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
		Player.EventListener.super.onTimelineChanged(timeline, manifest, reason);
	}

	public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
		Player.EventListener.super.onTracksChanged(trackGroups, trackSelections);
	}

	public VideoPlayerListener(JGOVideoView videoView) {
		this.videoView = videoView;
	}

	/**
	 * View whose ready flag, linked box and pending autoplay the callbacks read and update.
	 */
	public final JGOVideoView videoView;
}
