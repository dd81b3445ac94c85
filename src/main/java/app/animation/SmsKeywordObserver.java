package app.animation;

import app.monitor.ObservedVariable;

import com.calreren.sdk.property.JGOProperty;
import com.calreren.sdk.util.Observer;

public final class SmsKeywordObserver implements Observer {

  public final VariableRepository store;

  public SmsKeywordObserver(VariableRepository store) {
    this.store = store;
  }

  @Override
  public void observe(Object data) {
    // The cast fails when the observed data is not a JGOProperty.
    JGOProperty property = (JGOProperty) data;

    // The lookup is by name. When no variable with that name exists, nothing happens.
    ObservedVariable variable = this.store.findVariable("sms_keyword");
    if (variable != null) {
      variable.setValue(property.getSmsKeyword(), true);
    }
  }

}
