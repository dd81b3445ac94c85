/*
 * Holds two lookup tables from JGOSocialShareItem ordinals to case numbers. In both, FACEBOOK,
 * TWITTER, EMAIL and SMS map to 1 through 4; only the second also maps CANCEL, to 5. Any constant
 * left unset keeps 0.
 */
package app.devices;

import com.calreren.sdk.android.JGOSocial;

public final class SocialShareItemOrdinals {
    /**
     * Sized by the enum's constant count, so every ordinal is an in-range index.
     */
    public static final int[] $SwitchMap$com$calreren$sdk$android$JGOSocial$JGOSocialShareItem = new int[JGOSocial.JGOSocialShareItem.values().length];
    public static final int[] $SwitchMap$com$calreren$sdk$android$JGOSocial$JGOSocialShareItem$;

    static {
        $SwitchMap$com$calreren$sdk$android$JGOSocial$JGOSocialShareItem[JGOSocial.JGOSocialShareItem.FACEBOOK.ordinal()] = 1;
        $SwitchMap$com$calreren$sdk$android$JGOSocial$JGOSocialShareItem[JGOSocial.JGOSocialShareItem.TWITTER.ordinal()] = 2;
        $SwitchMap$com$calreren$sdk$android$JGOSocial$JGOSocialShareItem[JGOSocial.JGOSocialShareItem.EMAIL.ordinal()] = 3;
        $SwitchMap$com$calreren$sdk$android$JGOSocial$JGOSocialShareItem[JGOSocial.JGOSocialShareItem.SMS.ordinal()] = 4;
        // Created with the same length as the first table, then filled so that CANCEL has its own
        // case too.
        $SwitchMap$com$calreren$sdk$android$JGOSocial$JGOSocialShareItem$ = new int[JGOSocial.JGOSocialShareItem.values().length];
        $SwitchMap$com$calreren$sdk$android$JGOSocial$JGOSocialShareItem$[JGOSocial.JGOSocialShareItem.FACEBOOK.ordinal()] = 1;
        $SwitchMap$com$calreren$sdk$android$JGOSocial$JGOSocialShareItem$[JGOSocial.JGOSocialShareItem.TWITTER.ordinal()] = 2;
        $SwitchMap$com$calreren$sdk$android$JGOSocial$JGOSocialShareItem$[JGOSocial.JGOSocialShareItem.EMAIL.ordinal()] = 3;
        $SwitchMap$com$calreren$sdk$android$JGOSocial$JGOSocialShareItem$[JGOSocial.JGOSocialShareItem.SMS.ordinal()] = 4;
        $SwitchMap$com$calreren$sdk$android$JGOSocial$JGOSocialShareItem$[JGOSocial.JGOSocialShareItem.CANCEL.ordinal()] = 5;
    }
}
