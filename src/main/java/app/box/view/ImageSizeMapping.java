/*
 * Lookup table from image size ordinal to a small case number, filled once in the static
 * initializer.
 */
package app.box.view;

import com.calreren.sdk.box.JGOImageBox;

/**
 * Maps each image size to its case index for switches over JGOImageBox.ImageSize.
 */
public final class ImageSizeMapping {
	/**
	 * Sized to the enum's value count, so any value not set below stays 0.
	 */
	public static final int[] $SwitchMap$com$calreren$sdk$box$JGOImageBox$ImageSize =
					new int[JGOImageBox.ImageSize.values().length];

	static {
		$SwitchMap$com$calreren$sdk$box$JGOImageBox$ImageSize[JGOImageBox.ImageSize.IMAGESIZE_COVER.ordinal()] = 1;
		$SwitchMap$com$calreren$sdk$box$JGOImageBox$ImageSize[JGOImageBox.ImageSize.IMAGESIZE_STRETCH.ordinal()] = 2;
		$SwitchMap$com$calreren$sdk$box$JGOImageBox$ImageSize[JGOImageBox.ImageSize.IMAGESIZE_CONTAIN.ordinal()] = 3;
		$SwitchMap$com$calreren$sdk$box$JGOImageBox$ImageSize[JGOImageBox.ImageSize.IMAGESIZE_NATURAL.ordinal()] = 4;
	}
}
