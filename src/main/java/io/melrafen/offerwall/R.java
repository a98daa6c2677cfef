package io.melrafen.offerwall;

/**
 * Class for accessing all resources in the library.
 */
public final class R {
    private R() {}

    public static final class array {
        private array() {}

        public static int com_google_android_gms_fonts_certs = 0x7f030001;

        public static int com_google_android_gms_fonts_certs_dev = 0x7f030002;

        public static int com_google_android_gms_fonts_certs_prod = 0x7f030003;

        public static int preloaded_fonts = 0x7f030008;
    }

    public static final class color {
        private color() {}

        public static int background_color = 0x7f060035;

        public static int black = 0x7f06003b;

        public static int blue = 0x7f06003d;

        public static int extra_light_red = 0x7f06008b;

        public static int font_gray = 0x7f06008d;

        public static int light_text_color = 0x7f060093;

        public static int white = 0x7f060345;
    }

    public static final class drawable {
        private drawable() {}

        public static int abhiman_logo = 0x7f080082;

        public static int adjumpofferwall = 0x7f080083;

        public static int background_rounded_corners = 0x7f0800ba;

        public static int background_small_rounded_corners = 0x7f0800bb;

        public static int ic_close = 0x7f080103;

        public static int ic_exit = 0x7f080104;

        public static int ic_no_internet = 0x7f080110;

        public static int ic_permissions = 0x7f080114;
    }

    public static final class font {
        private font() {}

        public static int dm_sans = 0x7f090000;

        public static int dm_sans_black = 0x7f090001;

        public static int dm_sans_bold = 0x7f090002;

        public static int dm_sans_extrabold = 0x7f090003;

        public static int dm_sans_light = 0x7f090004;

        public static int dm_sans_medium = 0x7f090005;

        public static int dm_sans_semibold = 0x7f090006;
    }

    public static final class id {
        private id() {}

        public static int melrafenWebView = 0x7f0a004e;

        public static int appCompatImageView = 0x7f0a0063;

        public static int appLogoShimmer = 0x7f0a0065;

        public static int btnAllowPermissions = 0x7f0a00a5;

        public static int btnClose = 0x7f0a00a7;

        public static int btnNegative = 0x7f0a00aa;

        public static int btnPositive = 0x7f0a00ac;

        public static int btnView = 0x7f0a00ad;

        public static int exitDialogCard = 0x7f0a0119;

        public static int idBtnRetry = 0x7f0a014e;

        public static int ivOfferImage = 0x7f0a016a;

        public static int layoutNoInternet = 0x7f0a0178;

        public static int llDetailsAmountCoins = 0x7f0a018a;

        public static int llDifficulty = 0x7f0a018b;

        public static int loadingAnimation = 0x7f0a018d;

        public static int main = 0x7f0a0193;

        public static int progressbar = 0x7f0a0223;

        public static int shimmer = 0x7f0a0259;

        public static int shimmerMainLayout = 0x7f0a025a;

        public static int shimmerSortList = 0x7f0a025b;

        public static int topBar = 0x7f0a02d0;

        public static int tvTermsAndConditionsMessage = 0x7f0a02e2;
    }

    public static final class layout {
        private layout() {}

        public static int activity_ad_jump_main = 0x7f0d001c;

        public static int adjumploading = 0x7f0d002b;

        public static int content_rv_loading = 0x7f0d0034;

        public static int dialog_exit = 0x7f0d0046;

        public static int dialog_usage_access = 0x7f0d004a;
    }

    public static final class raw {
        private raw() {}

        public static int anim_loading = 0x7f120000;

        public static int ic_loading_melrafen = 0x7f120004;
    }

    public static final class string {
        private string() {}

        public static int accountid = 0x7f130022;

        public static int activate_now = 0x7f130023;

        public static int activate_your_nrewards = 0x7f130024;

        public static int allow_permission = 0x7f130026;

        public static int allow_usage_access_for_app_name_in_nsettings = 0x7f130027;

        public static int and = 0x7f130029;

        public static int appId = 0x7f13002d;

        public static int app_name = 0x7f13002e;

        public static int are_you_sure_you_want_to_exit_melrafen = 0x7f13003b;

        public static int gaid = 0x7f130090;

        public static int message_terms_and_coditions = 0x7f1300db;

        public static int privacy_policy = 0x7f130128;

        public static int terms_of_use = 0x7f130150;

        public static int usage_access_msg = 0x7f13015c;

        public static int userid = 0x7f13015d;

        public static int you_ll_miss_out_on_nrewards = 0x7f130167;
    }

    public static final class style {
        private style() {}

        public static int Base_Theme_melrafen = 0x7f140079;

        public static int FullScreenTheme = 0x7f14013a;

        public static int RoundedCornersImageView = 0x7f140164;

        public static int ShapeAppearanceOverlay_App_CornerSize15Percent = 0x7f1401a2;

        public static int Theme_Melrafen = 0x7f140234;

        public static int Theme_Melrafen_AppBarOverlay = 0x7f140235;

        public static int Theme_Melrafen_NoActionBar = 0x7f140236;

        public static int Theme_Melrafen_PopupOverlay = 0x7f140237;
    }

    public static final class xml {
        private xml() {}

        public static int network_security_config = 0x7f160004;
    }
}
