/*
 * Copies a property's SMS keyword into the repository variable named "sms_keyword" each time one
 * is observed, doing nothing when no such variable exists.
 */
package app.animation;

import app.monitor.ObservedVariable;

import com.calreren.sdk.property.JGOProperty;
import com.calreren.sdk.util.Observer;

public final class SmsKeywordObserver implements Observer<JGOProperty> {

  public final VariableRepository store;

  public SmsKeywordObserver(VariableRepository store) {
    this.store = store;
  }

  @Override
  public void observe(JGOProperty data) {
    JGOProperty property = data;

    ObservedVariable variable = this.store.findVariable("sms_keyword");
    if (variable != null) {
      variable.setValue(property.getSmsKeyword(), true);
    }
  }

}
