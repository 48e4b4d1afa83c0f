package mozilla.components.ui.colors;

public final class R {
    private R(){}

    public static final class color {

        public static final int photonBlue40 = 2131034250;
        public static final int photonBlue50 = 2131034251;
        public static final int photonBlue60 = 2131034252;
        public static final int photonBlue70 = 2131034253;
        public static final int photonBlue80 = 2131034254;
        public static final int photonBlue90 = 2131034255;
        public static final int photonGreen50 = 2131034256;
        public static final int photonGreen60 = 2131034257;
        public static final int photonGreen70 = 2131034258;
        public static final int photonGreen80 = 2131034259;
        public static final int photonGreen90 = 2131034260;
        public static final int photonGrey10 = 2131034261;
        public static final int photonGrey20 = 2131034262;
        public static final int photonGrey30 = 2131034263;
        public static final int photonGrey40 = 2131034264;
        public static final int photonGrey50 = 2131034265;
        public static final int photonGrey60 = 2131034266;
        public static final int photonGrey70 = 2131034267;
        public static final int photonGrey80 = 2131034268;
        public static final int photonGrey90 = 2131034269;
        public static final int photonInk70 = 2131034270;
        public static final int photonInk80 = 2131034271;
        public static final int photonInk90 = 2131034272;
        public static final int photonMagenta50 = 2131034273;
        public static final int photonMagenta60 = 2131034274;
        public static final int photonMagenta70 = 2131034275;
        public static final int photonMagenta80 = 2131034276;
        public static final int photonMagenta90 = 2131034277;
        public static final int photonOrange50 = 2131034278;
        public static final int photonOrange60 = 2131034279;
        public static final int photonOrange70 = 2131034280;
        public static final int photonOrange80 = 2131034281;
        public static final int photonOrange90 = 2131034282;
        public static final int photonPurple50 = 2131034283;
        public static final int photonPurple60 = 2131034284;
        public static final int photonPurple70 = 2131034285;
        public static final int photonPurple80 = 2131034286;
        public static final int photonPurple90 = 2131034287;
        public static final int photonRed50 = 2131034288;
        public static final int photonRed60 = 2131034289;
        public static final int photonRed70 = 2131034290;
        public static final int photonRed80 = 2131034291;
        public static final int photonRed90 = 2131034292;
        public static final int photonTeal50 = 2131034293;
        public static final int photonTeal60 = 2131034294;
        public static final int photonTeal70 = 2131034295;
        public static final int photonTeal80 = 2131034296;
        public static final int photonTeal90 = 2131034297;
        public static final int photonWhite = 2131034298;
        public static final int photonYellow50 = 2131034299;
        public static final int photonYellow60 = 2131034300;
        public static final int photonYellow70 = 2131034301;
        public static final int photonYellow80 = 2131034302;
        public static final int photonYellow90 = 2131034303;
        private color(){}
    }
}
