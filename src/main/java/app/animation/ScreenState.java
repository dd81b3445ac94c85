/*
 * Reads and writes screen-wide values kept as named variables in a VariableRepository: width,
 * height, left, top, statusBarHeight, isLandscape and isWideMode. Getters convert the variable's
 * value with NumberUtils, passing null when the variable is absent, and setters skip any variable
 * the repository does not hold. isWideMode is derived whenever width or orientation is set: it is
 * landscape with a width of at least 1024.
 */
package app.animation;

import app.monitor.ObservedVariable;
import app.observable.Logger;
import app.observable.NumberUtils;
import com.calreren.sdk.box.params.JGOOrientationType;
import org.jetbrains.annotations.NotNull;

/**
* Provides access to shared screen state.
* @property variableRepository The repository from which to retrieve scene-agnostic screen variables.
*/
public final class ScreenState {
	@NotNull
	public final VariableRepository variableRepository;

	public static final class Companion {
		private Companion() {
		}
	}
	public static final Companion Companion = new Companion();

	public ScreenState(@NotNull VariableRepository variableRepository) {
		this.variableRepository = variableRepository;
	}

	/**
	* The screen height in pixels.
	*/
	public int getScreenHeight() {
		// The height variable's value goes through NumberUtils.toInt, with null when the
		// repository has no such variable.
		ObservedVariable observedVariable = variableRepository.findVariable("height");
		return NumberUtils.toInt(observedVariable != null ? observedVariable.getValue() : null);
	}

	/**
	* The screen width in pixels.
	*/
	public int getScreenWidth() {
		ObservedVariable observedVariable = variableRepository.findVariable("width");
		return NumberUtils.toInt(observedVariable != null ? observedVariable.getValue() : null);
	}

	/**
	* If true, the screen is in landscape orientation; false means portrait.
	*/
	public boolean isLandscape() {
		ObservedVariable observedVariable = variableRepository.findVariable("isLandscape");
		return NumberUtils.toBoolean(observedVariable != null ? observedVariable.getValue() : null);
	}

	public int getLeft() {
		ObservedVariable observedVariable = variableRepository.findVariable("left");
		return NumberUtils.toInt(observedVariable != null ? observedVariable.getValue() : null);
	}

	public int getTop() {
		ObservedVariable observedVariable = variableRepository.findVariable("top");
		return NumberUtils.toInt(observedVariable != null ? observedVariable.getValue() : null);
	}

	public void setStatusBarHeight(int value) {
		ObservedVariable observedVariable = variableRepository.findVariable("statusBarHeight");
		// The update is made only when the new height differs from the current one, so an
		// unchanged height triggers no notification.
		if (value != NumberUtils.toInt(observedVariable != null ? observedVariable.getValue() : null)) {
			ObservedVariable observedVariable2 = variableRepository.findVariable("statusBarHeight");
			if (observedVariable2 != null) {
				Object newValue = value;
				// Values that do not fit the variable's type are ignored
				try {
					newValue = observedVariable2.valueType.cast(newValue);
				} catch (RuntimeException ex) {
					return;
				}
				// The true flag notifies listeners of the change.
				observedVariable2.lastValueAttr.updateValue(newValue, true);
			}

		}
	}

	public void setSize(int width, int height) {
		ObservedVariable observedVariable = variableRepository.findVariable("width");
		if (observedVariable != null) {
			observedVariable.setValue(Integer.valueOf(width), true);
		}

		ObservedVariable observedVariable2 = variableRepository.findVariable("height");
		if (observedVariable2 != null) {
			observedVariable2.setValue(Integer.valueOf(height), true);
		}

		ObservedVariable observedVariable3 = variableRepository.findVariable("isWideMode");
		if (observedVariable3 != null) {
			// Uses the stored orientation, not a new one: landscape with width 1280 gives true,
			// while width 800 or portrait gives false.
			observedVariable3.setValue(Boolean.valueOf(isLandscape() && width >= 1024), true);
		}

	}

	public void lockOrientation(@NotNull final JGOOrientationType orientationLock) {
		// Toggles only when the current orientation differs from the lock, that is landscape with
		// OT_PORTRAIT or portrait with OT_LANDSCAPE; any other lock value leaves the orientation
		// as is.
		boolean shouldToggle = isLandscape() ? orientationLock == JGOOrientationType.OT_PORTRAIT
		: orientationLock == JGOOrientationType.OT_LANDSCAPE;
		Logger.Diagnostics.getLevel();
		if (shouldToggle) {
			Logger.Diagnostics.getLevel();
			setLandscape(!isLandscape());
		}

	}

	public void setLandscape(boolean value) {
		ObservedVariable observedVariable = variableRepository.findVariable("isLandscape");
		if (observedVariable != null) {
			observedVariable.setValue(Boolean.valueOf(value), true);
		}

		ObservedVariable observedVariable2 = variableRepository.findVariable("isWideMode");
		if (observedVariable2 != null) {
			// Width comes from the stored width variable, so wide mode reflects the last width
			// written by setSize.
			observedVariable2.setValue(Boolean.valueOf(value && getScreenWidth() >= 1024), true);
		}

	}

}
