package com.taldavel.libsly;

// Generated resource-ID class R: constants for style attributes, strings, layouts,
// view IDs, drawables and dimensions.
public final class R {

    public static final class styleable {
        public static final int AlphaTabView_badgeBackgroundColor=7;
        public static final int AlphaTabView_tabIconNormal=0;
        public static final int AlphaTabView_tabIconSelected=1;
        public static final int AlphaTabView_tabText=2;
        public static final int AlphaTabView_tabTextSize=3;
        public static final int AlphaTabView_textColorNormal=5;
        public static final int AlphaTabView_textColorSelected=6;
        public static final int AlphaTabView_textPadding=4;
        public static final int AlphaTabsIndicator_no_tab_count=0;
        public static final int CircleImageView_border_color=1;
        public static final int CircleImageView_border_size=0;
        public static final int FlowLayout_height_space=6;
        public static final int FlowLayout_width_space=5;
        public static final int LazyViewPager_init_lazy_item_offset=0;
        public static final int NestedRefreshLayout_animPlayDuration=5;
        public static final int NestedRefreshLayout_pullMaxHeight=3;
        public static final int NestedRefreshLayout_pullMinViewHeight=2;
        public static final int NestedRefreshLayout_pullView=0;
        public static final int NestedRefreshLayout_pullViewHeight=1;
        public static final int NestedRefreshLayout_refreshHeight=4;
        public static final int NormalShowView_normal_flag=1;
        public static final int NormalShowView_normal_hint=2;
        public static final int NormalShowView_normal_name=0;
        public static final int RoundImageView_circle=0;
        public static final int RoundImageView_radius=1;
        public static final int Theme_customImageViewStyle=0;

        public static final int[] AlphaTabView={0x7f010060, 0x7f010061, 0x7f010062, 0x7f010063, 0x7f010064,
                0x7f010065, 0x7f010066, 0x7f010067};

        public static final int[] AlphaTabsIndicator={0x7f010068};

        public static final int[] CircleImageView={0x7f0100fd, 0x7f0100fe};

        public static final int[] FlowLayout={0x7f010137, 0x7f010138, 0x7f010139, 0x7f01013a, 0x7f01013b,
                0x7f01013c, 0x7f01013d, 0x7f01013e, 0x7f01013f, 0x7f010140, 0x7f010141, 0x7f010142,
                0x7f010143, 0x7f010144, 0x7f010145, 0x7f010146, 0x7f010147};

        public static final int[] LazyViewPager={0x7f010149};

        public static final int[] NestedRefreshLayout={0x7f010159, 0x7f01015a, 0x7f01015b, 0x7f01015c,
                0x7f01015d, 0x7f01015e};

        public static final int[] NormalShowView={0x7f01015f, 0x7f010160, 0x7f010161};

        public static final int[] RoundImageView={0x7f010198, 0x7f010199};

        public static final int[] Theme={0x7f0101d7};
    }

    public static final class string {
        public static final int app_name=0x7f090027;

        public static final int pulling=0x7f0901a1;

        public static final int pulling_refresh=0x7f0901a2;

        public static final int pulling_refreshfinish=0x7f0901a3;

        public static final int pulling_refreshing=0x7f0901a4;
    }

    public static final class layout {
        public static final int toast_horizontal_view=0x7f04025e;

        public static final int toast_normal=0x7f04025f;

        public static final int toast_vertical_view=0x7f040260;

        public static final int view_normal_edit=0x7f040266;
    }

    public static final class dimen {
        public static final int alpha_tab_text_padding;
        public static final int negative_0dp=0x7f0a000c;

        public static final int negative_1000dp=0x7f0a000d;

        public static final int negative_100dp=0x7f0a000e;

        public static final int negative_101dp=0x7f0a000f;

        public static final int negative_102dp=0x7f0a0010;

        public static final int negative_103dp=0x7f0a0011;

        public static final int negative_104dp=0x7f0a0012;

        public static final int negative_105dp=0x7f0a0013;

        public static final int negative_106dp=0x7f0a0014;

        public static final int negative_107dp=0x7f0a0015;

        public static final int negative_108dp=0x7f0a0016;

        public static final int negative_109dp=0x7f0a0017;

        public static final int negative_10dp=0x7f0a0018;

        public static final int negative_110dp=0x7f0a0019;

        public static final int negative_111dp=0x7f0a001a;

        public static final int negative_112dp=0x7f0a001b;

        public static final int negative_113dp=0x7f0a001c;

        public static final int negative_114dp=0x7f0a001d;

        public static final int negative_115dp=0x7f0a001e;

        public static final int negative_116dp=0x7f0a001f;

        public static final int negative_117dp=0x7f0a0020;

        public static final int negative_118dp=0x7f0a0021;

        public static final int negative_119dp=0x7f0a0022;

        public static final int negative_11dp=0x7f0a0023;

        public static final int negative_120dp=0x7f0a0024;

        public static final int negative_121dp=0x7f0a0025;

        public static final int negative_122dp=0x7f0a0026;

        public static final int negative_123dp=0x7f0a0027;

        public static final int negative_124dp=0x7f0a0028;

        public static final int negative_125dp=0x7f0a0029;

        public static final int negative_126dp=0x7f0a002a;

        public static final int negative_127dp=0x7f0a002b;

        public static final int negative_128dp=0x7f0a002c;

        public static final int negative_129dp=0x7f0a002d;

        public static final int negative_12dp=0x7f0a002e;

        public static final int negative_130dp=0x7f0a002f;

        public static final int negative_131dp=0x7f0a0030;

        public static final int negative_132dp=0x7f0a0031;

        public static final int negative_133dp=0x7f0a0032;

        public static final int negative_134dp=0x7f0a0033;

        public static final int negative_135dp=0x7f0a0034;

        public static final int negative_136dp=0x7f0a0035;

        public static final int negative_137dp=0x7f0a0036;

        public static final int negative_138dp=0x7f0a0037;

        public static final int negative_139dp=0x7f0a0038;

        public static final int negative_13dp=0x7f0a0039;

        public static final int negative_140dp=0x7f0a003a;

        public static final int negative_141dp=0x7f0a003b;

        public static final int negative_142dp=0x7f0a003c;

        public static final int negative_143dp=0x7f0a003d;

        public static final int negative_144dp=0x7f0a003e;

        public static final int negative_145dp=0x7f0a003f;

        public static final int negative_146dp=0x7f0a0040;

        public static final int negative_147dp=0x7f0a0041;

        public static final int negative_148dp=0x7f0a0042;

        public static final int negative_149dp=0x7f0a0043;

        public static final int negative_14dp=0x7f0a0044;

        public static final int negative_150dp=0x7f0a0045;

        public static final int negative_151dp=0x7f0a0046;

        public static final int negative_152dp=0x7f0a0047;

        public static final int negative_153dp=0x7f0a0048;

        public static final int negative_154dp=0x7f0a0049;

        public static final int negative_155dp=0x7f0a004a;

        public static final int negative_156dp=0x7f0a004b;

        public static final int negative_157dp=0x7f0a004c;

        public static final int negative_158dp=0x7f0a004d;

        public static final int negative_159dp=0x7f0a004e;

        public static final int negative_15dp=0x7f0a004f;

        public static final int negative_160dp=0x7f0a0050;

        public static final int negative_161dp=0x7f0a0051;

        public static final int negative_162dp=0x7f0a0052;

        public static final int negative_163dp=0x7f0a0053;

        public static final int negative_164dp=0x7f0a0054;

        public static final int negative_165dp=0x7f0a0055;

        public static final int negative_166dp=0x7f0a0056;

        public static final int negative_167dp=0x7f0a0057;

        public static final int negative_168dp=0x7f0a0058;

        public static final int negative_169dp=0x7f0a0059;

        public static final int negative_16dp=0x7f0a005a;

        public static final int negative_170dp=0x7f0a005b;

        public static final int negative_171dp=0x7f0a005c;

        public static final int negative_172dp=0x7f0a005d;

        public static final int negative_173dp=0x7f0a005e;

        public static final int negative_174dp=0x7f0a005f;

        public static final int negative_175dp=0x7f0a0060;

        public static final int negative_176dp=0x7f0a0061;

        public static final int negative_177dp=0x7f0a0062;

        public static final int negative_178dp=0x7f0a0063;

        public static final int negative_179dp=0x7f0a0064;

        public static final int negative_17dp=0x7f0a0065;

        public static final int negative_180dp=0x7f0a0066;

        public static final int negative_181dp=0x7f0a0067;

        public static final int negative_182dp=0x7f0a0068;

        public static final int negative_183dp=0x7f0a0069;

        public static final int negative_184dp=0x7f0a006a;

        public static final int negative_185dp=0x7f0a006b;

        public static final int negative_186dp=0x7f0a006c;

        public static final int negative_187dp=0x7f0a006d;

        public static final int negative_188dp=0x7f0a006e;

        public static final int negative_189dp=0x7f0a006f;

        public static final int negative_18dp=0x7f0a0070;

        public static final int negative_190dp=0x7f0a0071;

        public static final int negative_191dp=0x7f0a0072;

        public static final int negative_192dp=0x7f0a0073;

        public static final int negative_193dp=0x7f0a0074;

        public static final int negative_194dp=0x7f0a0075;

        public static final int negative_195dp=0x7f0a0076;

        public static final int negative_196dp=0x7f0a0077;

        public static final int negative_197dp=0x7f0a0078;

        public static final int negative_198dp=0x7f0a0079;

        public static final int negative_199dp=0x7f0a007a;

        public static final int negative_19dp=0x7f0a007b;

        public static final int negative_1dp=0x7f0a007c;

        public static final int negative_200dp=0x7f0a007d;

        public static final int negative_201dp=0x7f0a007e;

        public static final int negative_202dp=0x7f0a007f;

        public static final int negative_203dp=0x7f0a0080;

        public static final int negative_204dp=0x7f0a0081;

        public static final int negative_205dp=0x7f0a0082;

        public static final int negative_206dp=0x7f0a0083;

        public static final int negative_207dp=0x7f0a0084;

        public static final int negative_208dp=0x7f0a0085;

        public static final int negative_209dp=0x7f0a0086;

        public static final int negative_20dp=0x7f0a0087;

        public static final int negative_210dp=0x7f0a0088;

        public static final int negative_211dp=0x7f0a0089;

        public static final int negative_212dp=0x7f0a008a;

        public static final int negative_213dp=0x7f0a008b;

        public static final int negative_214dp=0x7f0a008c;

        public static final int negative_215dp=0x7f0a008d;

        public static final int negative_216dp=0x7f0a008e;

        public static final int negative_217dp=0x7f0a008f;

        public static final int negative_218dp=0x7f0a0090;

        public static final int negative_219dp=0x7f0a0091;

        public static final int negative_21dp=0x7f0a0092;

        public static final int negative_220dp=0x7f0a0093;

        public static final int negative_221dp=0x7f0a0094;

        public static final int negative_222dp=0x7f0a0095;

        public static final int negative_223dp=0x7f0a0096;

        public static final int negative_224dp=0x7f0a0097;

        public static final int negative_225dp=0x7f0a0098;

        public static final int negative_226dp=0x7f0a0099;

        public static final int negative_227dp=0x7f0a009a;

        public static final int negative_228dp=0x7f0a009b;

        public static final int negative_229dp=0x7f0a009c;

        public static final int negative_22dp=0x7f0a009d;

        public static final int negative_230dp=0x7f0a009e;

        public static final int negative_231dp=0x7f0a009f;

        public static final int negative_232dp=0x7f0a00a0;

        public static final int negative_233dp=0x7f0a00a1;

        public static final int negative_234dp=0x7f0a00a2;

        public static final int negative_235dp=0x7f0a00a3;

        public static final int negative_236dp=0x7f0a00a4;

        public static final int negative_237dp=0x7f0a00a5;

        public static final int negative_238dp=0x7f0a00a6;

        public static final int negative_239dp=0x7f0a00a7;

        public static final int negative_23dp=0x7f0a00a8;

        public static final int negative_240dp=0x7f0a00a9;

        public static final int negative_241dp=0x7f0a00aa;

        public static final int negative_242dp=0x7f0a00ab;

        public static final int negative_243dp=0x7f0a00ac;

        public static final int negative_244dp=0x7f0a00ad;

        public static final int negative_245dp=0x7f0a00ae;

        public static final int negative_246dp=0x7f0a00af;

        public static final int negative_247dp=0x7f0a00b0;

        public static final int negative_248dp=0x7f0a00b1;

        public static final int negative_249dp=0x7f0a00b2;

        public static final int negative_24dp=0x7f0a00b3;

        public static final int negative_250dp=0x7f0a00b4;

        public static final int negative_251dp=0x7f0a00b5;

        public static final int negative_252dp=0x7f0a00b6;

        public static final int negative_253dp=0x7f0a00b7;

        public static final int negative_254dp=0x7f0a00b8;

        public static final int negative_255dp=0x7f0a00b9;

        public static final int negative_256dp=0x7f0a00ba;

        public static final int negative_257dp=0x7f0a00bb;

        public static final int negative_258dp=0x7f0a00bc;

        public static final int negative_259dp=0x7f0a00bd;

        public static final int negative_25dp=0x7f0a00be;

        public static final int negative_260dp=0x7f0a00bf;

        public static final int negative_261dp=0x7f0a00c0;

        public static final int negative_262dp=0x7f0a00c1;

        public static final int negative_263dp=0x7f0a00c2;

        public static final int negative_264dp=0x7f0a00c3;

        public static final int negative_265dp=0x7f0a00c4;

        public static final int negative_266dp=0x7f0a00c5;

        public static final int negative_267dp=0x7f0a00c6;

        public static final int negative_268dp=0x7f0a00c7;

        public static final int negative_269dp=0x7f0a00c8;

        public static final int negative_26dp=0x7f0a00c9;

        public static final int negative_270dp=0x7f0a00ca;

        public static final int negative_271dp=0x7f0a00cb;

        public static final int negative_272dp=0x7f0a00cc;

        public static final int negative_273dp=0x7f0a00cd;

        public static final int negative_274dp=0x7f0a00ce;

        public static final int negative_275dp=0x7f0a00cf;

        public static final int negative_276dp=0x7f0a00d0;

        public static final int negative_277dp=0x7f0a00d1;

        public static final int negative_278dp=0x7f0a00d2;

        public static final int negative_279dp=0x7f0a00d3;

        public static final int negative_27dp=0x7f0a00d4;

        public static final int negative_280dp=0x7f0a00d5;

        public static final int negative_281dp=0x7f0a00d6;

        public static final int negative_282dp=0x7f0a00d7;

        public static final int negative_283dp=0x7f0a00d8;

        public static final int negative_284dp=0x7f0a00d9;

        public static final int negative_285dp=0x7f0a00da;

        public static final int negative_286dp=0x7f0a00db;

        public static final int negative_287dp=0x7f0a00dc;

        public static final int negative_288dp=0x7f0a00dd;

        public static final int negative_289dp=0x7f0a00de;

        public static final int negative_28dp=0x7f0a00df;

        public static final int negative_290dp=0x7f0a00e0;

        public static final int negative_291dp=0x7f0a00e1;

        public static final int negative_292dp=0x7f0a00e2;

        public static final int negative_293dp=0x7f0a00e3;

        public static final int negative_294dp=0x7f0a00e4;

        public static final int negative_295dp=0x7f0a00e5;

        public static final int negative_296dp=0x7f0a00e6;

        public static final int negative_297dp=0x7f0a00e7;

        public static final int negative_298dp=0x7f0a00e8;

        public static final int negative_299dp=0x7f0a00e9;

        public static final int negative_29dp=0x7f0a00ea;

        public static final int negative_2dp=0x7f0a00eb;

        public static final int negative_300dp=0x7f0a00ec;

        public static final int negative_301dp=0x7f0a00ed;

        public static final int negative_302dp=0x7f0a00ee;

        public static final int negative_303dp=0x7f0a00ef;

        public static final int negative_304dp=0x7f0a00f0;

        public static final int negative_305dp=0x7f0a00f1;

        public static final int negative_306dp=0x7f0a00f2;

        public static final int negative_307dp=0x7f0a00f3;

        public static final int negative_308dp=0x7f0a00f4;

        public static final int negative_309dp=0x7f0a00f5;

        public static final int negative_30dp=0x7f0a00f6;

        public static final int negative_310dp=0x7f0a00f7;

        public static final int negative_311dp=0x7f0a00f8;

        public static final int negative_312dp=0x7f0a00f9;

        public static final int negative_313dp=0x7f0a00fa;

        public static final int negative_314dp=0x7f0a00fb;

        public static final int negative_315dp=0x7f0a00fc;

        public static final int negative_316dp=0x7f0a00fd;

        public static final int negative_317dp=0x7f0a00fe;

        public static final int negative_318dp=0x7f0a00ff;

        public static final int negative_319dp=0x7f0a0100;

        public static final int negative_31dp=0x7f0a0101;

        public static final int negative_320dp=0x7f0a0102;

        public static final int negative_321dp=0x7f0a0103;

        public static final int negative_322dp=0x7f0a0104;

        public static final int negative_323dp=0x7f0a0105;

        public static final int negative_324dp=0x7f0a0106;

        public static final int negative_325dp=0x7f0a0107;

        public static final int negative_326dp=0x7f0a0108;

        public static final int negative_327dp=0x7f0a0109;

        public static final int negative_328dp=0x7f0a010a;

        public static final int negative_329dp=0x7f0a010b;

        public static final int negative_32dp=0x7f0a010c;

        public static final int negative_330dp=0x7f0a010d;

        public static final int negative_331dp=0x7f0a010e;

        public static final int negative_332dp=0x7f0a010f;

        public static final int negative_333dp=0x7f0a0110;

        public static final int negative_334dp=0x7f0a0111;

        public static final int negative_335dp=0x7f0a0112;

        public static final int negative_336dp=0x7f0a0113;

        public static final int negative_337dp=0x7f0a0114;

        public static final int negative_338dp=0x7f0a0115;

        public static final int negative_339dp=0x7f0a0116;

        public static final int negative_33dp=0x7f0a0117;

        public static final int negative_340dp=0x7f0a0118;

        public static final int negative_341dp=0x7f0a0119;

        public static final int negative_342dp=0x7f0a011a;

        public static final int negative_343dp=0x7f0a011b;

        public static final int negative_344dp=0x7f0a011c;

        public static final int negative_345dp=0x7f0a011d;

        public static final int negative_346dp=0x7f0a011e;

        public static final int negative_347dp=0x7f0a011f;

        public static final int negative_348dp=0x7f0a0120;

        public static final int negative_349dp=0x7f0a0121;

        public static final int negative_34dp=0x7f0a0122;

        public static final int negative_350dp=0x7f0a0123;

        public static final int negative_351dp=0x7f0a0124;

        public static final int negative_352dp=0x7f0a0125;

        public static final int negative_353dp=0x7f0a0126;

        public static final int negative_354dp=0x7f0a0127;

        public static final int negative_355dp=0x7f0a0128;

        public static final int negative_356dp=0x7f0a0129;

        public static final int negative_357dp=0x7f0a012a;

        public static final int negative_358dp=0x7f0a012b;

        public static final int negative_359dp=0x7f0a012c;

        public static final int negative_35dp=0x7f0a012d;

        public static final int negative_360dp=0x7f0a012e;

        public static final int negative_361dp=0x7f0a012f;

        public static final int negative_362dp=0x7f0a0130;

        public static final int negative_363dp=0x7f0a0131;

        public static final int negative_364dp=0x7f0a0132;

        public static final int negative_365dp=0x7f0a0133;

        public static final int negative_366dp=0x7f0a0134;

        public static final int negative_367dp=0x7f0a0135;

        public static final int negative_368dp=0x7f0a0136;

        public static final int negative_369dp=0x7f0a0137;

        public static final int negative_36dp=0x7f0a0138;

        public static final int negative_370dp=0x7f0a0139;

        public static final int negative_371dp=0x7f0a013a;

        public static final int negative_372dp=0x7f0a013b;

        public static final int negative_373dp=0x7f0a013c;

        public static final int negative_374dp=0x7f0a013d;

        public static final int negative_375dp=0x7f0a013e;

        public static final int negative_376dp=0x7f0a013f;

        public static final int negative_377dp=0x7f0a0140;

        public static final int negative_378dp=0x7f0a0141;

        public static final int negative_379dp=0x7f0a0142;

        public static final int negative_37dp=0x7f0a0143;

        public static final int negative_380dp=0x7f0a0144;

        public static final int negative_381dp=0x7f0a0145;

        public static final int negative_382dp=0x7f0a0146;

    }

    public static final class drawable {

        public static final int ic_complete=0x7f020086;

        public static final int ic_default_pull_flip=0x7f020089;

        public static final int ic_mark_gray_loading=0x7f02008f;

        public static final int ic_notice=0x7f020090;

        
        public static final int ic_progress_spinner_dark=0x7f020094;

        
        public static final int ic_progress_spinner_light=0x7f020095;

        
        public static final int ic_search=0x7f020096;

        
        public static final int ic_spinner_0=0x7f020097;

        
        public static final int ic_spinner_1=0x7f020098;

        
        public static final int ic_spinner_10=0x7f020099;

        
        public static final int ic_spinner_11=0x7f02009a;

        
        public static final int ic_spinner_2=0x7f02009b;

        
        public static final int ic_spinner_3=0x7f02009c;

        
        public static final int ic_spinner_4=0x7f02009d;

        
        public static final int ic_spinner_5=0x7f02009e;

        
        public static final int ic_spinner_6=0x7f02009f;

        
        public static final int ic_spinner_7=0x7f0200a0;

        
        public static final int ic_spinner_8=0x7f0200a1;

        
        public static final int ic_spinner_9=0x7f0200a2;

        
        public static final int rotate_circle_progress=0x7f0200c0;

        
        public static final int shape_bg_search=0x7f020126;

        
        public static final int shape_bg_toast=0x7f020127;

        
        public static final int spinner=0x7f020141;
    }

    public static final class id {
        public static final int iv_image=0x7f1005c5;

        public static final int layout_inner=0x7f1005c7;

        public static final int tv_flag=0x7f1002b7;

        public static final int tv_name=0x7f100101;

        public static final int tv_txt=0x7f1005c6;
    }
}
