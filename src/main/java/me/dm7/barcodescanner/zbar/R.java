package me.dm7.barcodescanner.zbar;

public final class R {
    public static final class styleable {
        public static final int[] BarcodeScannerView = { R.attr.shouldScaleToFill };
        public static final int BarcodeScannerView_shouldScaleToFill = 0;
    }

    public static final class integer {
        public static final int viewfinder_border_length = 2131230730;
        public static final int viewfinder_border_width = 2131230731;
    }

    public static final class color {
        public static final int viewfinder_border = 2130968703;
        public static final int viewfinder_laser = 2130968704;
        public static final int viewfinder_mask = 2130968705;
    }

    public static final class attr {
        public static final int shouldScaleToFill = 2130837833;
    }
}
