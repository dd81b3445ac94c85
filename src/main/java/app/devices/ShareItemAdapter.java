/*
 * List adapter for share items that reuses ArrayAdapter's row view and only sets a 10 dp gap
 * between the text and its compound drawable, converted to pixels with the parent's context.
 */
package app.devices;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.calreren.sdk.android.JGOSocial;

public final class ShareItemAdapter extends ArrayAdapter<JGOSocial.JGOSocialShareItem> {
    public ShareItemAdapter(JGOSocial social, Context context, int resource, int textViewResourceId, JGOSocial.JGOSocialShareItem[] objects) {
        super(context, resource, textViewResourceId, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv;
        View v;
        v = super.getView(position, convertView, parent);
        // The row layout must contain a TextView with id android.R.id.text1; otherwise the cast or
        // the padding call fails.
        tv = (TextView) v.findViewById(android.R.id.text1);
        Display.Companion display = Display.Companion;
        Context context = parent.getContext();
        int padding = display.dpToPixelsIn(10, context);
        tv.setCompoundDrawablePadding(padding);
        return v;
    }
}
