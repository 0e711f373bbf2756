package com.evlezo.convertor;

public final class R {
    private R() {}

    public static final class anim {
        public static final int alphaoffon = 0x7f02000c;
        public static final int fadeanim2 = 0x7f02001d;
        public static final int fadeanim3 = 0x7f02001e;
        public static final int fadeenter = 0x7f02001f;
        public static final int fadeenter2 = 0x7f020020;
        public static final int fadeexit = 0x7f020021;
        public static final int picsenter = 0x7f020036;
        public static final int picsentermore = 0x7f020037;
        public static final int picsexit = 0x7f020038;
        public static final int saveanim = 0x7f020039;
        public static final int sizeenter = 0x7f02003a;
        public static final int sizeexit = 0x7f02003b;

        private anim() {}
    }

    public static final class array {
        public static final int com_google_android_gms_fonts_certs = 0x7f030000;
        public static final int com_google_android_gms_fonts_certs_dev = 0x7f030001;
        public static final int com_google_android_gms_fonts_certs_prod = 0x7f030002;
        public static final int preloaded_fonts = 0x7f030003;

        private array() {}
    }

    public static final class color {
        public static final int b1 = 0x7f06001d;
        public static final int bacgrnd = 0x7f06001e;
        public static final int background = 0x7f06001f;
        public static final int background_materil_light = 0x7f060024;
        public static final int backgroundchat = 0x7f060025;
        public static final int blacktrans = 0x7f060026;
        public static final int blacktransmore = 0x7f060027;
        public static final int blacktransopp = 0x7f060028;
        public static final int blue2 = 0x7f060029;
        public static final int blue2_alpha = 0x7f06002a;
        public static final int bluebright = 0x7f06002b;
        public static final int bluelight = 0x7f06002c;
        public static final int bluelight2 = 0x7f06002d;
        public static final int bluetrans = 0x7f06002e;
        public static final int brighhtgreentrans = 0x7f06002f;
        public static final int bright = 0x7f060030;
        public static final int bright2 = 0x7f060031;
        public static final int bright3 = 0x7f060032;
        public static final int bright4 = 0x7f060033;
        public static final int bright5 = 0x7f060034;
        public static final int brightbluetrans = 0x7f06003b;
        public static final int buttonclr = 0x7f060042;
        public static final int buttonclrtrans = 0x7f060043;
        public static final int cancelcolor = 0x7f060046;
        public static final int cancelcolor2 = 0x7f060047;
        public static final int cancelcolor3 = 0x7f060048;
        public static final int cancelcolor4 = 0x7f060049;
        public static final int cancelcolor_lessalpha = 0x7f06004a;
        public static final int colorAccent = 0x7f06004f;
        public static final int colorPrimary = 0x7f060050;
        public static final int colorPrimary2 = 0x7f060051;
        public static final int colorPrimaryDark = 0x7f060052;
        public static final int colorPrimaryDark2 = 0x7f060053;
        public static final int colorPrimaryDarkgreen = 0x7f060054;
        public static final int colorPrimaryDarkgreentrans = 0x7f060055;
        public static final int colorPrimaryDarkorange = 0x7f060056;
        public static final int colorPrimaryDarkpink = 0x7f060057;
        public static final int colorPrimaryDarkred = 0x7f060058;
        public static final int colorPrimaryDarkred1 = 0x7f060059;
        public static final int colorPrimaryDarkred1lessalpha = 0x7f06005a;
        public static final int colorPrimaryDarkyellow = 0x7f06005b;
        public static final int colorPrimary_trans = 0x7f06005c;
        public static final int colorprimarydarktrans = 0x7f06005d;
        public static final int completecolor = 0x7f060069;
        public static final int completecolorblue = 0x7f06006a;
        public static final int completecolorbright = 0x7f06006b;
        public static final int completecolordark = 0x7f06006c;
        public static final int completecolordarkblue = 0x7f06006d;
        public static final int completecolordarkbright = 0x7f06006e;
        public static final int completecolordarkfrnd = 0x7f06006f;
        public static final int completecolordarkgameback = 0x7f060070;
        public static final int completecolordarkhint = 0x7f060071;
        public static final int completecolordarkhintlessapha = 0x7f060072;
        public static final int completecolordarkred = 0x7f060073;
        public static final int completecolorfrnd = 0x7f060074;
        public static final int completecolorgameback = 0x7f060075;
        public static final int completecolorhint = 0x7f060076;
        public static final int completecolorhintlessalpha = 0x7f060077;
        public static final int completecolorred = 0x7f060078;
        public static final int googlegray = 0x7f0600a7;
        public static final int googlewhite = 0x7f0600a8;
        public static final int gray = 0x7f0600a9;
        public static final int gray1 = 0x7f0600aa;
        public static final int gray1_notes = 0x7f0600ab;
        public static final int gray2 = 0x7f0600ac;
        public static final int gray_alpha = 0x7f0600ad;
        public static final int gray_trans = 0x7f0600ae;
        public static final int graydarkless = 0x7f0600af;
        public static final int graylessalpha = 0x7f0600b0;
        public static final int green = 0x7f0600b1;
        public static final int greentrans = 0x7f0600b2;
        public static final int ic_launcher_background = 0x7f0600b5;
        public static final int lesslesstrans = 0x7f0600b6;
        public static final int lesstrans = 0x7f0600b7;
        public static final int lightcolorPrimaryDark = 0x7f0600b8;
        public static final int lightcolorPrimaryDark1 = 0x7f0600b9;
        public static final int lightcolorPrimaryDark2 = 0x7f0600ba;
        public static final int lightcolorPrimaryDark3 = 0x7f0600bb;
        public static final int lightcolorPrimaryDark4 = 0x7f0600bc;
        public static final int lightgray = 0x7f0600bd;
        public static final int logoColor = 0x7f0600be;
        public static final int newColor = 0x7f06034a;
        public static final int newColor1 = 0x7f06034b;
        public static final int orangetrans = 0x7f06034e;
        public static final int pinkbright = 0x7f06034f;
        public static final int pinkdarkbright = 0x7f060350;
        public static final int pinktrans = 0x7f060351;
        public static final int purplebright = 0x7f06035a;
        public static final int purpletrans = 0x7f06035b;
        public static final int redtrans = 0x7f06035c;
        public static final int skyblue = 0x7f060363;
        public static final int suncolor = 0x7f060364;
        public static final int transparent = 0x7f06036d;
        public static final int white = 0x7f06036e;
        public static final int whitwtrans = 0x7f06036f;
        public static final int yellowbluebright = 0x7f060370;
        public static final int yellowtrans = 0x7f060371;

        private color() {}
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f070051;
        public static final int activity_vertical_margin = 0x7f070052;
        public static final int fab_margin = 0x7f070094;
        public static final int nav_header_height = 0x7f07030a;
        public static final int nav_header_vertical_spacing = 0x7f07030b;

        private dimen() {}
    }

    public static final class drawable {
        public static final int app_logo_foreground = 0x7f08007a;
        public static final int back_round = 0x7f08007d;
        public static final int background_edit = 0x7f08007e;
        public static final int badge_close = 0x7f08007f;
        public static final int baseline_delete_24 = 0x7f080080;
        public static final int baseline_error_outline_24 = 0x7f080081;
        public static final int baseline_grid_view_24 = 0x7f080082;
        public static final int baseline_view_vertical = 0x7f080083;
        public static final int black_transclucent_background = 0x7f080084;
        public static final int cadd = 0x7f08008d;
        public static final int cdownload = 0x7f08008e;
        public static final int circle_download = 0x7f08008f;
        public static final int circleback = 0x7f080090;
        public static final int circleerrorclose = 0x7f080091;
        public static final int circleerrorclose2 = 0x7f080092;
        public static final int circlewhitetick = 0x7f080093;
        public static final int close = 0x7f080094;
        public static final int closegray = 0x7f080095;
        public static final int closewhite = 0x7f080096;
        public static final int cshare = 0x7f0800ac;
        public static final int delete_icon = 0x7f0800ad;
        public static final int donebttn = 0x7f0800b3;
        public static final int donebttn_dark = 0x7f0800b4;
        public static final int donetrans = 0x7f0800b5;
        public static final int downround = 0x7f0800b6;
        public static final int fader = 0x7f0800b7;
        public static final int gallery1 = 0x7f0800b8;
        public static final int gallery2 = 0x7f0800b9;
        public static final int gallery3 = 0x7f0800ba;
        public static final int gallery4 = 0x7f0800bb;
        public static final int gallery5 = 0x7f0800bc;
        public static final int gallery6 = 0x7f0800bd;
        public static final int gallery7 = 0x7f0800be;
        public static final int gallery7_2 = 0x7f0800bf;
        public static final int gallery_img = 0x7f0800c0;
        public static final int gradient_black = 0x7f0800c3;
        public static final int grid_selector = 0x7f0800c4;
        public static final int ic_arrow_back_blue_24dp = 0x7f0800c6;
        public static final int ic_arrow_backgoogle_24dp = 0x7f0800c7;
        public static final int ic_baseline_download_24_gray = 0x7f0800c8;
        public static final int ic_baseline_download_24_gray_main = 0x7f0800c9;
        public static final int ic_baseline_download_24_white = 0x7f0800ca;
        public static final int ic_baseline_share_24 = 0x7f0800cb;
        public static final int ic_baseline_sync_24 = 0x7f0800cc;
        public static final int ic_close_black_24dp = 0x7f0800d5;
        public static final int ic_close_white24dp = 0x7f0800d6;
        public static final int ic_crop_black_24dp = 0x7f0800d7;
        public static final int ic_done_black_24dp = 0x7f0800d8;
        public static final int ic_done_blue_24dp = 0x7f0800d9;
        public static final int ic_keyboard_backspace_black_24dp = 0x7f0800da;
        public static final int ic_launcher_foreground = 0x7f0800dc;
        public static final int ic_menu_black_24dp = 0x7f0800e0;
        public static final int ic_menu_camera = 0x7f0800e1;
        public static final int ic_menu_gallery = 0x7f0800e2;
        public static final int ic_menu_slideshow = 0x7f0800e3;
        public static final int ic_outline_add_photo_alternate_24 = 0x7f0800e8;
        public static final int ic_outline_add_photo_alternate_24_black = 0x7f0800e9;
        public static final int ic_rotate_right_black_24dp = 0x7f0800ea;
        public static final int icon_custom = 0x7f0800ed;
        public static final int list_front = 0x7f0800ee;
        public static final int listcolor = 0x7f0800ef;
        public static final int listcolor_small = 0x7f0800f0;
        public static final int multipleone = 0x7f08012b;
        public static final int option_grid = 0x7f08013a;
        public static final int option_vertical = 0x7f08013b;
        public static final int rate23 = 0x7f08013c;
        public static final int round_zoom_out_map_24 = 0x7f08013d;
        public static final int selectedtype = 0x7f08013e;
        public static final int selectedtype_alpha = 0x7f08013f;
        public static final int selectedtypeblue = 0x7f080140;
        public static final int selectedtypeblue_alpha = 0x7f080141;
        public static final int selectedtypewhite = 0x7f080142;
        public static final int setting_item_background = 0x7f080143;
        public static final int share23 = 0x7f080144;
        public static final int side_nav_bar = 0x7f080145;
        public static final int spacing = 0x7f080146;
        public static final int spacing_thumb = 0x7f080147;
        public static final int tempdown = 0x7f080148;
        public static final int transition_blue = 0x7f08014c;
        public static final int transition_type_state = 0x7f08014d;
        public static final int transition_type_state2 = 0x7f08014e;
        public static final int type_state = 0x7f08014f;
        public static final int type_state2 = 0x7f080150;
        public static final int whiteshare = 0x7f080151;

        private drawable() {}
    }

    public static final class font {
        public static final int open_sans_bold = 0x7f090000;
        public static final int open_sans_extrabold = 0x7f090001;
        public static final int open_sans_semibold = 0x7f090002;
        public static final int poppins_bold = 0x7f090003;
        public static final int poppins_medium = 0x7f090004;
        public static final int poppins_semibold = 0x7f090005;
        public static final int work_sans_extrabold = 0x7f090006;

        private font() {}
    }

    public static final class id {
        public static final int action_settings = 0x7f0a0043;
        public static final int adAdd = 0x7f0a0047;
        public static final int adAdvertiser = 0x7f0a0048;
        public static final int adCallToAction = 0x7f0a0049;
        public static final int adHeading = 0x7f0a004a;
        public static final int adIcon = 0x7f0a004b;
        public static final int adIconCard = 0x7f0a004c;
        public static final int adImage = 0x7f0a004d;
        public static final int adPrice = 0x7f0a004e;
        public static final int adStore = 0x7f0a004f;
        public static final int adcontainer = 0x7f0a0050;
        public static final int add_batch = 0x7f0a0052;
        public static final int addframe = 0x7f0a0053;
        public static final int afterCompressed = 0x7f0a0056;
        public static final int anchorbottom = 0x7f0a005c;
        public static final int anchorleft = 0x7f0a005d;
        public static final int anchorright = 0x7f0a005e;
        public static final int anchortop = 0x7f0a005f;
        public static final int app_bar_main = 0x7f0a0065;
        public static final int batchLayout = 0x7f0a006f;
        public static final int batch_text = 0x7f0a0070;
        public static final int before_convert = 0x7f0a0071;
        public static final int bottomsheet_main = 0x7f0a0077;
        public static final int bottomv = 0x7f0a0078;
        public static final int bttm = 0x7f0a0082;
        public static final int buttons = 0x7f0a0084;
        public static final int cancel = 0x7f0a0087;
        public static final int cancelcrop = 0x7f0a0089;
        public static final int card = 0x7f0a008a;
        public static final int cardImage = 0x7f0a008b;
        public static final int cardPdf = 0x7f0a008c;
        public static final int card_batch = 0x7f0a008d;
        public static final int cardcomp = 0x7f0a008e;
        public static final int cardfortool = 0x7f0a008f;
        public static final int cardorg = 0x7f0a0090;
        public static final int cardwall = 0x7f0a0091;
        public static final int categoryName = 0x7f0a0093;
        public static final int changeLocation = 0x7f0a009c;
        public static final int choose_jpg = 0x7f0a009f;
        public static final int choose_jpg2 = 0x7f0a00a0;
        public static final int choose_pdf = 0x7f0a00a1;
        public static final int choose_png = 0x7f0a00a2;
        public static final int choose_png2 = 0x7f0a00a3;
        public static final int choose_webp = 0x7f0a00a4;
        public static final int choose_webp2 = 0x7f0a00a5;
        public static final int cir_download = 0x7f0a00a7;
        public static final int circrop = 0x7f0a00a9;
        public static final int close = 0x7f0a00ae;
        public static final int closeRating = 0x7f0a00af;
        public static final int closeSpacing = 0x7f0a00b0;
        public static final int close_err = 0x7f0a00b1;
        public static final int compname = 0x7f0a00b4;
        public static final int compsize = 0x7f0a00b6;
        public static final int contentMain = 0x7f0a00bb;
        public static final int convert = 0x7f0a00bf;
        public static final int convert_options = 0x7f0a00c0;
        public static final int crop = 0x7f0a00c5;
        public static final int cropim = 0x7f0a00c6;
        public static final int croplay = 0x7f0a00c7;
        public static final int cropmover = 0x7f0a00c8;
        public static final int croptext = 0x7f0a00c9;
        public static final int deletePage = 0x7f0a00d5;
        public static final int donecrop = 0x7f0a00e5;
        public static final int drawer_layout = 0x7f0a00ee;
        public static final int edtFilename = 0x7f0a00f7;
        public static final int er = 0x7f0a00fe;
        public static final int erc = 0x7f0a00ff;
        public static final int feedbackBttn = 0x7f0a0104;
        public static final int fileSuffix = 0x7f0a0105;
        public static final int firstlay = 0x7f0a010a;
        public static final int g1 = 0x7f0a0117;
        public static final int g2 = 0x7f0a0118;
        public static final int g3 = 0x7f0a0119;
        public static final int g4 = 0x7f0a011a;
        public static final int g5 = 0x7f0a011b;
        public static final int g6 = 0x7f0a011c;
        public static final int g7 = 0x7f0a011d;
        public static final int grd = 0x7f0a0123;
        public static final int grid = 0x7f0a0124;
        public static final int gridorlist = 0x7f0a0125;
        public static final int helloText = 0x7f0a012a;
        public static final int iconid = 0x7f0a0134;
        public static final int ills = 0x7f0a0138;
        public static final int im_back = 0x7f0a0139;
        public static final int imageView = 0x7f0a013b;
        public static final int image_crop = 0x7f0a013c;
        public static final int image_lay = 0x7f0a013d;
        public static final int image_main = 0x7f0a013e;
        public static final int img = 0x7f0a013f;
        public static final int imgDail = 0x7f0a0140;
        public static final int imgPdf = 0x7f0a0141;
        public static final int imgcomp = 0x7f0a0142;
        public static final int imgexp = 0x7f0a0143;
        public static final int imggrid = 0x7f0a0144;
        public static final int imgorg = 0x7f0a0145;
        public static final int inconvert = 0x7f0a0148;
        public static final int info = 0x7f0a014a;
        public static final int kl = 0x7f0a0151;
        public static final int leftv = 0x7f0a0156;
        public static final int loading = 0x7f0a015e;
        public static final int loadingCard = 0x7f0a015f;
        public static final int lr_bns = 0x7f0a0161;
        public static final int lrops = 0x7f0a0162;
        public static final int main = 0x7f0a0165;
        public static final int mainCard = 0x7f0a0166;
        public static final int mainbttns = 0x7f0a0167;
        public static final int matterSide = 0x7f0a0181;
        public static final int matterText = 0x7f0a0182;
        public static final int moneyTitle = 0x7f0a0186;
        public static final int moneyline = 0x7f0a0187;
        public static final int moremoney = 0x7f0a018e;
        public static final int mul_select = 0x7f0a01a7;
        public static final int name = 0x7f0a01a9;
        public static final int nameandsize = 0x7f0a01aa;
        public static final int nativeView = 0x7f0a01ab;
        public static final int nav_gallery = 0x7f0a01ad;
        public static final int nav_home = 0x7f0a01ae;
        public static final int nav_slideshow = 0x7f0a01b0;
        public static final int nav_view = 0x7f0a01b1;
        public static final int newImage = 0x7f0a01bc;
        public static final int next_arrow = 0x7f0a01bd;
        public static final int next_batch = 0x7f0a01be;
        public static final int no1 = 0x7f0a01bf;
        public static final int noImages = 0x7f0a01c0;
        public static final int nodail = 0x7f0a01c3;
        public static final int noimages = 0x7f0a01c4;
        public static final int noperm = 0x7f0a01c6;
        public static final int nopermtext = 0x7f0a01c7;
        public static final int opppp = 0x7f0a01e0;
        public static final int opscrop = 0x7f0a01e1;
        public static final int orgname = 0x7f0a01e2;
        public static final int orgsize = 0x7f0a01e3;
        public static final int parentBatchtool = 0x7f0a01ea;
        public static final int parent_for_buttons = 0x7f0a01ed;
        public static final int parentool = 0x7f0a01ef;
        public static final int per = 0x7f0a01f4;
        public static final int per_img = 0x7f0a01f5;
        public static final int prev_arrow = 0x7f0a01fb;
        public static final int rateApp = 0x7f0a01ff;
        public static final int rateapp = 0x7f0a0200;
        public static final int recFiles = 0x7f0a0202;
        public static final int recPages = 0x7f0a0203;
        public static final int rec_batch_selected = 0x7f0a0204;
        public static final int rec_batched = 0x7f0a0205;
        public static final int recimgs = 0x7f0a0206;
        public static final int relOptions = 0x7f0a0208;
        public static final int relPdf = 0x7f0a0209;
        public static final int rel_for_image = 0x7f0a020a;
        public static final int relcomp = 0x7f0a020b;
        public static final int relorg = 0x7f0a020c;
        public static final int relscroll = 0x7f0a020d;
        public static final int resimg = 0x7f0a020f;
        public static final int resizeops = 0x7f0a0210;
        public static final int restext = 0x7f0a0211;
        public static final int retry = 0x7f0a0212;
        public static final int rightv = 0x7f0a0218;
        public static final int rotim = 0x7f0a0219;
        public static final int rotop = 0x7f0a021a;
        public static final int rottext = 0x7f0a021b;
        public static final int save = 0x7f0a021f;
        public static final int saveImage = 0x7f0a0220;
        public static final int save_batch = 0x7f0a0221;
        public static final int save_text = 0x7f0a0224;
        public static final int savetext = 0x7f0a0225;
        public static final int share = 0x7f0a023b;
        public static final int shareImage = 0x7f0a023c;
        public static final int share_batch = 0x7f0a023d;
        public static final int sharelay = 0x7f0a0240;
        public static final int spaceText = 0x7f0a0250;
        public static final int spacing = 0x7f0a0252;
        public static final int spacingLay = 0x7f0a0253;
        public static final int spacingSlider = 0x7f0a0254;
        public static final int ssic = 0x7f0a0260;
        public static final int subjname1 = 0x7f0a026a;
        public static final int sve2 = 0x7f0a026e;
        public static final int swone = 0x7f0a026f;
        public static final int swtwo = 0x7f0a0270;
        public static final int textLay = 0x7f0a0282;
        public static final int textName = 0x7f0a0283;
        public static final int textView = 0x7f0a0288;
        public static final int titleFileName = 0x7f0a0296;
        public static final int toolBach = 0x7f0a0299;
        public static final int toolCrop = 0x7f0a029a;
        public static final int tool_title = 0x7f0a029b;
        public static final int toolmain = 0x7f0a029c;
        public static final int topv = 0x7f0a029f;
        public static final int transparent = 0x7f0a02a8;
        public static final int txig = 0x7f0a02aa;
        public static final int txtFile = 0x7f0a02ab;
        public static final int txt_jpg = 0x7f0a02ac;
        public static final int txt_jpg2 = 0x7f0a02ad;
        public static final int txt_pdf = 0x7f0a02ae;
        public static final int txt_png = 0x7f0a02af;
        public static final int txt_png1 = 0x7f0a02b0;
        public static final int txt_webp = 0x7f0a02b1;
        public static final int txt_webp2 = 0x7f0a02b2;
        public static final int watchAd = 0x7f0a02c1;
        public static final int yesdail = 0x7f0a02cc;

        private id() {}
    }

    public static final class layout {
        public static final int activity_batch_converted_page = 0x7f0d001c;
        public static final int activity_crop_page = 0x7f0d001d;
        public static final int activity_image_expanded = 0x7f0d001e;
        public static final int activity_main = 0x7f0d001f;
        public static final int activity_pdf_preview_page = 0x7f0d0020;
        public static final int activity_pdf_save = 0x7f0d0021;
        public static final int activity_rate_app_page = 0x7f0d0022;
        public static final int activity_splash = 0x7f0d0023;
        public static final int after_compress = 0x7f0d0025;
        public static final int app_bar_main = 0x7f0d0026;
        public static final int batch_converted_type = 0x7f0d0027;
        public static final int batch_rec_lay = 0x7f0d0028;
        public static final int content_main = 0x7f0d002b;
        public static final int convert_options_lay = 0x7f0d002c;
        public static final int croppper = 0x7f0d002d;
        public static final int dialog_error = 0x7f0d003e;
        public static final int dialog_pdf_save = 0x7f0d003f;
        public static final int dialog_pdf_success = 0x7f0d0040;
        public static final int dialog_permission = 0x7f0d0041;
        public static final int exitdialog = 0x7f0d0042;
        public static final int fragment_files = 0x7f0d0043;
        public static final int fragment_rate_app_small = 0x7f0d0044;
        public static final int gallery = 0x7f0d0045;
        public static final int gallery2 = 0x7f0d0046;
        public static final int gallery2_small = 0x7f0d0047;
        public static final int gridtype = 0x7f0d0048;
        public static final int gridtype_batch = 0x7f0d0049;
        public static final int icon = 0x7f0d004a;
        public static final int list_item_file = 0x7f0d004d;
        public static final int loading = 0x7f0d004e;
        public static final int native_ad_layout = 0x7f0d0082;
        public static final int nav_header_main = 0x7f0d0083;
        public static final int navlist = 0x7f0d0084;
        public static final int page = 0x7f0d008b;
        public static final int selectimgillustrator = 0x7f0d008f;
        public static final int toolbar = 0x7f0d0092;
        public static final int transparenttoolbar = 0x7f0d0093;

        private layout() {}
    }

    public static final class menu {
        public static final int activity_main_drawer = 0x7f0f0000;
        public static final int main = 0x7f0f0001;

        private menu() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f100000;
        public static final int ic_launcher_background = 0x7f100001;
        public static final int ic_launcher_foreground = 0x7f100002;
        public static final int ic_launcher_round = 0x7f100003;

        private mipmap() {}
    }

    public static final class string {
        public static final int action_settings = 0x7f13001b;
        public static final int add_images_to_create_pdf = 0x7f13001c;
        public static final int appAdId = 0x7f13001e;
        public static final int appOpenAdUnit = 0x7f13001f;
        public static final int app_name = 0x7f130020;
        public static final int batch_convert = 0x7f130022;
        public static final int bigbullet = 0x7f130023;
        public static final int bullet = 0x7f13002a;
        public static final int choose_from_storage = 0x7f130035;
        public static final int close = 0x7f130037;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f130038;
        public static final int convert = 0x7f13004b;
        public static final int create_pdf = 0x7f13004d;
        public static final int create_pdf_file = 0x7f13004e;
        public static final int crop = 0x7f13004f;
        public static final int default_web_client_id = 0x7f130050;
        public static final int exitdailtitle = 0x7f130054;
        public static final int failed_to_share = 0x7f130058;
        public static final int gallery = 0x7f13005c;
        public static final int gcm_defaultSenderId = 0x7f13005d;
        public static final int google_api_key = 0x7f13005e;
        public static final int google_app_id = 0x7f13005f;
        public static final int google_crash_reporting_api_key = 0x7f130060;
        public static final int google_storage_bucket = 0x7f130061;
        public static final int image_already_saved = 0x7f130064;
        public static final int image_saved = 0x7f130065;
        public static final int images_shared = 0x7f130066;
        public static final int memory_not_readable = 0x7f13008e;
        public static final int menu_gallery = 0x7f13008f;
        public static final int menu_home = 0x7f130090;
        public static final int menu_slideshow = 0x7f130091;
        public static final int nativeAdUnit = 0x7f1300d0;
        public static final int nav_header_desc = 0x7f1300d6;
        public static final int nav_header_subtitle = 0x7f1300d7;
        public static final int nav_header_title = 0x7f1300d8;
        public static final int navigation_drawer_close = 0x7f1300d9;
        public static final int navigation_drawer_open = 0x7f1300da;
        public static final int new_ = 0x7f1300db;
        public static final int no = 0x7f1300dc;
        public static final int no_converted = 0x7f1300dd;
        public static final int no_permission = 0x7f1300de;
        public static final int okay = 0x7f1300e9;
        public static final int permission_text = 0x7f1300ef;
        public static final int please_let_us_know_how_was_your_experience = 0x7f1300f0;
        public static final int project_id = 0x7f1300f1;
        public static final int rate_app = 0x7f1300f2;
        public static final int save = 0x7f1300fa;
        public static final int select_an_image = 0x7f1300ff;
        public static final int share = 0x7f130100;
        public static final int share1 = 0x7f130101;
        public static final int share2 = 0x7f130102;
        public static final int share_with_friends = 0x7f130103;
        public static final int spacing = 0x7f130106;
        public static final int submit_rating = 0x7f130108;
        public static final int tap_and_hold_to_select_nmultiple_images = 0x7f130109;
        public static final int title_activity_main = 0x7f13010a;
        public static final int yes = 0x7f13010c;

        private string() {}
    }

    public static final class style {
        public static final int ImageExpandedStyle = 0x7f140129;
        public static final int ShapeAppearanceOverlayExtended = 0x7f14019b;
        public static final int SplashTheme = 0x7f14019c;
        public static final int Theme_App_Starting = 0x7f140215;
        public static final int Theme_Convertor = 0x7f14022c;
        public static final int Theme_Convertor_AppBarOverlay = 0x7f14022d;
        public static final int Theme_Convertor_NoActionBar = 0x7f14022e;
        public static final int Theme_Convertor_PopupOverlay = 0x7f14022f;
        public static final int Theme_PdfPage = 0x7f140281;

        private style() {}
    }

    public static final class xml {
        public static final int providerpath = 0x7f160003;

        private xml() {}
    }
}
