/*
 * Keeps two sets of values for one box, a snapshot of what the box showed and the targets being
 * animated to, covering top, left, width, height and opacity. reset must run first: it builds both
 * sets from the box's size constraints and renderer alpha, makes fresh per-attribute toggle states
 * and resets the layout helpers beneath the box. setValue writes a target, loading the box's
 * present value into the snapshot through loadBoxValue, and for toggles alternates between the
 * caller's target and a remembered original. applyExpando turns an expando action into a width or
 * height target for setValue; getCurrentValue and getOriginValue read the two sets back.
 */
package app.animation;

import app.box.attributes.AnimateStates;
import app.box.attributes.BoxMetrics;
import app.box.attributes.NodeAttributeFactory;
import app.box.view.BoxBinding;
import app.observable.DoubleChecks;
import app.observable.Logger;
import app.observable.NumberUtils;

import com.calreren.sdk.actiondata.JGOADAnimate;
import com.calreren.sdk.actiondata.JGOADExpando;
import com.calreren.sdk.box.JGOBox;
import com.calreren.sdk.box.params.JGONodeAttribute;
import com.calreren.sdk.box.params.JGONodeAttributeKey;
import com.calreren.sdk.box.params.JGONodeAttributeValueType;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BoxAnimation {

  public static final Companion Companion = new Companion(null);
  public static final String TAG = "JGOBoxAnimation";

  /**
   * Snapshot of the box's values; null until reset runs with a renderer present, then updated
   * field by field by loadBoxValue.
   */
  public BoxMetrics originBounds;
  /**
   * Targets written by setValue; a separate object from originBounds, so writes here leave the
   * snapshot alone.
   */
  public BoxMetrics currentBounds;
  /**
   * Per-attribute toggle flag and remembered original; null until reset, and replaced by each
   * reset, which clears every toggle.
   */
  public AnimateStates attributeStates;
  public final JGOBox box;

  public BoxAnimation(JGOBox box) {
    this.box = box;
  }

  public final void applyExpando(JGOADExpando data) {
    boolean isVertical = data.axis == JGOADExpando.ExpandoAxis.VERTICAL;
    JGOBox box = this.box;
    // The target is the largest child extent on the chosen axis for OPEN and 0.0 for any other
    // behaviour, TOGGLE included; for example OPEN on the vertical axis with a Y extent of 240
    // makes height the attribute and 240 the target.
    JGONodeAttribute toValue = NodeAttributeFactory.createAttribute(
      box,
      JGONodeAttributeValueType.NA_VT_DOUBLE,
      null,
      data.behaviour == JGOADExpando.ExpandoBehaviour.OPEN
        ? (Object) Integer.valueOf(isVertical
            ? NumberUtils.toInt(box.maxChildExtentY.getAvailableValue())
            : NumberUtils.toInt(box.maxChildExtentX.getAvailableValue()))
        : Double.valueOf(0.0),
      JGONodeAttributeKey.BOX_ANIMATE_TO_VALUE
    );

    // The NaN original is never used as a value, because loadBoxValue replaces it with the box's
    // reading for each of the five listed attributes.
    setValue(
      isVertical ? JGOADAnimate.AnimateAttribute.ANIMATE_ATTR_HEIGHT : JGOADAnimate.AnimateAttribute.ANIMATE_ATTR_WIDTH,
      Double.NaN,
      NumberUtils.toDouble(toValue.getAvailableValue()),
      data.behaviour == JGOADExpando.ExpandoBehaviour.TOGGLE
    );

    Logger.Diagnostics.refresh();
  }

  public final double getCurrentValue(JGOADAnimate.AnimateAttribute attr) {
    BoxMetrics metrics = this.currentBounds;

    if (metrics != null) {
      int value;
      // This pairing (TOP to left, LEFT to top, WIDTH to right, HEIGHT to bottom, OPACITY to
      // weight) is the one getOriginValue, setValue and loadBoxValue use too; changing it in one
      // place alone makes reads return values written for another attribute.
      switch (attr) {
        case ANIMATE_ATTR_TOP:
          value = metrics.left;
          break;
        case ANIMATE_ATTR_LEFT:
          value = metrics.top;
          break;
        case ANIMATE_ATTR_WIDTH:
          value = metrics.right;
          break;
        case ANIMATE_ATTR_HEIGHT:
          value = metrics.bottom;
          break;
        case ANIMATE_ATTR_OPACITY:
          return metrics.weight;
        default:
          throw new NoWhenBranchMatchedException();
      }
      return value;
    }

    // Before reset has built the bounds, every attribute reads as 0.0.
    return 0.0;
  }

  /**
   * Same lookup as getCurrentValue but on the snapshot; integer fields widen, so a stored width of
   * 120 returns 120.0.
   */
  public final double getOriginValue(JGOADAnimate.AnimateAttribute attr) {
    BoxMetrics metrics = this.originBounds;

    if (metrics != null) {
      int value;
      switch (attr) {
        case ANIMATE_ATTR_TOP:
          value = metrics.left;
          break;
        case ANIMATE_ATTR_LEFT:
          value = metrics.top;
          break;
        case ANIMATE_ATTR_WIDTH:
          value = metrics.right;
          break;
        case ANIMATE_ATTR_HEIGHT:
          value = metrics.bottom;
          break;
        case ANIMATE_ATTR_OPACITY:
          return metrics.weight;
        default:
          throw new NoWhenBranchMatchedException();
      }
      return value;
    }

    return 0.0;
  }

  public final void reset() {
    JGOBox box = this.box;
    BoxBinding v = box.renderer;
    // Without a renderer the bounds keep whatever they held before, possibly null, while the
    // toggle states below are still replaced.
    if (v != null) {
      int top = NumberUtils.toInt(box.sizeConstraints.top.getAvailableValue());
      int left = NumberUtils.toInt(this.box.sizeConstraints.left.getAvailableValue());
      int width = NumberUtils.toInt(this.box.sizeConstraints.width.getAvailableValue());
      int height = NumberUtils.toInt(this.box.sizeConstraints.height.getAvailableValue());

      this.originBounds = new BoxMetrics(top, left, width, height, v.getAlpha());
      this.currentBounds = new BoxMetrics(top, left, width, height, v.getAlpha());
    }

    this.attributeStates = new AnimateStates();
    // The size check skips taking the lock when there are no children; only layout boxes have
    // their helper reset.
    if (this.box.children.size() > 0) {
      synchronized (this.box.children) {
        for (JGOBox child : this.box.children) {
          if (child.isLayoutBox()) {
            child.childLayoutHelper.reset();
          }
        }
      }
    }

    // A box that embeds a scene also resets the layout helper of that scene's root box, not only
    // that of each layout child.
    SceneInstance context = this.box.getSceneInstance();
    if (context != null) {
      context.rootBox.childLayoutHelper.reset();
    }
  }

  public final void setValue(JGOADAnimate.AnimateAttribute attr, double originalValue, double newValue, boolean toggle) {
    if (toggle) {
      // Both are read before any state changes, so storedOriginal is the value an earlier call
      // remembered.
      boolean toggled = this.attributeStates.stateFor(attr).getToggled();
      double storedOriginal = this.attributeStates.stateFor(attr).getOriginalValue();
      // Worked example: with toggled false and a stored original of 120, the call reads the box
      // into originBounds, replaces newValue with 120 and sets toggled; the next call keeps the
      // caller's newValue, records the box value only if the stored original is negative, and
      // clears toggled.
      if (toggled) {
        double loaded = loadBoxValue(attr, originalValue, false);
        AnimateStates.AnimateState attrState = this.attributeStates.stateFor(attr);
        // Remember the box's value the first time only
        if (attrState.getOriginalValue() < 0) {
          attrState.originalValue = loaded;
        }
      } else {
        loadBoxValue(attr, originalValue, true);
        newValue = storedOriginal;
      }

      AnimateStates.AnimateState attrState2 = this.attributeStates.stateFor(attr);
      attrState2.toggled = !attrState2.getToggled();
    }
    // Without a toggle the present value is loaded as well, so an animation starts where an earlier
    // one left the box, not where the scene first showed it.
    if (!toggle && this.originBounds != null) {
      loadBoxValue(attr, originalValue, true);
    }

    // The cast truncates toward zero, so 12.9 becomes 12; only opacity keeps the full double. A
    // null currentBounds or an unlisted attribute leaves every target unchanged.
    BoxMetrics metrics = this.currentBounds;
    if (metrics != null) {
      switch (attr) {
        case ANIMATE_ATTR_TOP:
          metrics.left = (int) newValue;
          break;
        case ANIMATE_ATTR_LEFT:
          metrics.top = (int) newValue;
          break;
        case ANIMATE_ATTR_WIDTH:
          metrics.right = (int) newValue;
          break;
        case ANIMATE_ATTR_HEIGHT:
          metrics.bottom = (int) newValue;
          break;
        case ANIMATE_ATTR_OPACITY:
          metrics.weight = newValue;
          break;
        default:
          break;
      }
    }
  }

  // Reads the box's present value for the attribute and stores it in the origin bounds
  public final double loadBoxValue(JGOADAnimate.AnimateAttribute attr, double defaultValue, boolean force) {
    // For each of the five listed attributes the result is the box's own reading, whatever
    // defaultValue or force hold; defaultValue comes back unchanged only for an unlisted
    // attribute. originBounds must be non-null, and OPACITY also needs box.renderer.
    if (!force && DoubleChecks.isUnset(defaultValue)) {
      switch (attr) {
        case ANIMATE_ATTR_LEFT:
          defaultValue = box.sizeConstraints.left.getIntValue();
          this.originBounds.top = (int) defaultValue;
          break;
        case ANIMATE_ATTR_TOP:
          defaultValue = box.sizeConstraints.top.getIntValue();
          this.originBounds.left = (int) defaultValue;
          break;
        case ANIMATE_ATTR_WIDTH:
          defaultValue = box.sizeConstraints.width.getIntValue();
          this.originBounds.right = (int) defaultValue;
          break;
        case ANIMATE_ATTR_HEIGHT:
          defaultValue = box.sizeConstraints.height.getIntValue();
          this.originBounds.bottom = (int) defaultValue;
          break;
        case ANIMATE_ATTR_OPACITY:
          defaultValue = box.renderer.getAlpha();
          this.originBounds.weight = defaultValue;
          break;
        default:
          break;
      }
    } else {
      switch (attr) {
        case ANIMATE_ATTR_LEFT:
          defaultValue = box.sizeConstraints.left.getIntValue();
          this.originBounds.top = (int) defaultValue;
          break;
        case ANIMATE_ATTR_TOP:
          defaultValue = box.sizeConstraints.top.getIntValue();
          this.originBounds.left = (int) defaultValue;
          break;
        case ANIMATE_ATTR_WIDTH:
          defaultValue = box.sizeConstraints.width.getIntValue();
          this.originBounds.right = (int) defaultValue;
          break;
        case ANIMATE_ATTR_HEIGHT:
          defaultValue = box.sizeConstraints.height.getIntValue();
          this.originBounds.bottom = (int) defaultValue;
          break;
        case ANIMATE_ATTR_OPACITY:
          defaultValue = box.renderer.getAlpha();
          this.originBounds.weight = defaultValue;
          break;
        default:
          break;
      }
    }
    return defaultValue;
  }

  /**
   * Holds no state; its constructor ignores the marker.
   */
  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
    }
  }

}
