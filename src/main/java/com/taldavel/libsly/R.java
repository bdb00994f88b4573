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
        public static final int negative_383dp=0x7f0a0147;
        public static final int negative_384dp=0x7f0a0148;
        public static final int negative_385dp=0x7f0a0149;
        public static final int negative_386dp=0x7f0a014a;
        public static final int negative_387dp=0x7f0a014b;
        public static final int negative_388dp=0x7f0a014c;
        public static final int negative_389dp=0x7f0a014d;
        public static final int negative_38dp=0x7f0a014e;
        public static final int negative_390dp=0x7f0a014f;
        public static final int negative_391dp=0x7f0a0150;
        public static final int negative_392dp=0x7f0a0151;
        public static final int negative_393dp=0x7f0a0152;
        public static final int negative_394dp=0x7f0a0153;
        public static final int negative_395dp=0x7f0a0154;
        public static final int negative_396dp=0x7f0a0155;
        public static final int negative_397dp=0x7f0a0156;
        public static final int negative_398dp=0x7f0a0157;
        public static final int negative_399dp=0x7f0a0158;
        public static final int negative_39dp=0x7f0a0159;
        public static final int negative_3dp=0x7f0a015a;
        public static final int negative_400dp=0x7f0a015b;
        public static final int negative_401dp=0x7f0a015c;
        public static final int negative_402dp=0x7f0a015d;
        public static final int negative_403dp=0x7f0a015e;
        public static final int negative_404dp=0x7f0a015f;
        public static final int negative_405dp=0x7f0a0160;
        public static final int negative_406dp=0x7f0a0161;
        public static final int negative_407dp=0x7f0a0162;
        public static final int negative_408dp=0x7f0a0163;
        public static final int negative_409dp=0x7f0a0164;
        public static final int negative_40dp=0x7f0a0165;
        public static final int negative_410dp=0x7f0a0166;
        public static final int negative_411dp=0x7f0a0167;
        public static final int negative_412dp=0x7f0a0168;
        public static final int negative_413dp=0x7f0a0169;
        public static final int negative_414dp=0x7f0a016a;
        public static final int negative_415dp=0x7f0a016b;
        public static final int negative_416dp=0x7f0a016c;
        public static final int negative_417dp=0x7f0a016d;
        public static final int negative_418dp=0x7f0a016e;
        public static final int negative_419dp=0x7f0a016f;
        public static final int negative_41dp=0x7f0a0170;
        public static final int negative_420dp=0x7f0a0171;
        public static final int negative_421dp=0x7f0a0172;
        public static final int negative_422dp=0x7f0a0173;
        public static final int negative_423dp=0x7f0a0174;
        public static final int negative_424dp=0x7f0a0175;
        public static final int negative_425dp=0x7f0a0176;
        public static final int negative_426dp=0x7f0a0177;
        public static final int negative_427dp=0x7f0a0178;
        public static final int negative_428dp=0x7f0a0179;
        public static final int negative_429dp=0x7f0a017a;
        public static final int negative_42dp=0x7f0a017b;
        public static final int negative_430dp=0x7f0a017c;
        public static final int negative_431dp=0x7f0a017d;
        public static final int negative_432dp=0x7f0a017e;
        public static final int negative_433dp=0x7f0a017f;
        public static final int negative_434dp=0x7f0a0180;
        public static final int negative_435dp=0x7f0a0181;
        public static final int negative_436dp=0x7f0a0182;
        public static final int negative_437dp=0x7f0a0183;
        public static final int negative_438dp=0x7f0a0184;
        public static final int negative_439dp=0x7f0a0185;
        public static final int negative_43dp=0x7f0a0186;
        public static final int negative_440dp=0x7f0a0187;
        public static final int negative_441dp=0x7f0a0188;
        public static final int negative_442dp=0x7f0a0189;
        public static final int negative_443dp=0x7f0a018a;
        public static final int negative_444dp=0x7f0a018b;
        public static final int negative_445dp=0x7f0a018c;
        public static final int negative_446dp=0x7f0a018d;
        public static final int negative_447dp=0x7f0a018e;
        public static final int negative_448dp=0x7f0a018f;
        public static final int negative_449dp=0x7f0a0190;
        public static final int negative_44dp=0x7f0a0191;
        public static final int negative_450dp=0x7f0a0192;
        public static final int negative_451dp=0x7f0a0193;
        public static final int negative_452dp=0x7f0a0194;
        public static final int negative_453dp=0x7f0a0195;
        public static final int negative_454dp=0x7f0a0196;
        public static final int negative_455dp=0x7f0a0197;
        public static final int negative_456dp=0x7f0a0198;
        public static final int negative_457dp=0x7f0a0199;
        public static final int negative_458dp=0x7f0a019a;
        public static final int negative_459dp=0x7f0a019b;
        public static final int negative_45dp=0x7f0a019c;
        public static final int negative_460dp=0x7f0a019d;
        public static final int negative_461dp=0x7f0a019e;
        public static final int negative_462dp=0x7f0a019f;
        public static final int negative_463dp=0x7f0a01a0;
        public static final int negative_464dp=0x7f0a01a1;
        public static final int negative_465dp=0x7f0a01a2;
        public static final int negative_466dp=0x7f0a01a3;
        public static final int negative_467dp=0x7f0a01a4;
        public static final int negative_468dp=0x7f0a01a5;
        public static final int negative_469dp=0x7f0a01a6;
        public static final int negative_46dp=0x7f0a01a7;
        public static final int negative_470dp=0x7f0a01a8;
        public static final int negative_471dp=0x7f0a01a9;
        public static final int negative_472dp=0x7f0a01aa;
        public static final int negative_473dp=0x7f0a01ab;
        public static final int negative_474dp=0x7f0a01ac;
        public static final int negative_475dp=0x7f0a01ad;
        public static final int negative_476dp=0x7f0a01ae;
        public static final int negative_477dp=0x7f0a01af;
        public static final int negative_478dp=0x7f0a01b0;
        public static final int negative_479dp=0x7f0a01b1;
        public static final int negative_47dp=0x7f0a01b2;
        public static final int negative_480dp=0x7f0a01b3;
        public static final int negative_481dp=0x7f0a01b4;
        public static final int negative_482dp=0x7f0a01b5;
        public static final int negative_483dp=0x7f0a01b6;
        public static final int negative_484dp=0x7f0a01b7;
        public static final int negative_485dp=0x7f0a01b8;
        public static final int negative_486dp=0x7f0a01b9;
        public static final int negative_487dp=0x7f0a01ba;
        public static final int negative_488dp=0x7f0a01bb;
        public static final int negative_489dp=0x7f0a01bc;
        public static final int negative_48dp=0x7f0a01bd;
        public static final int negative_490dp=0x7f0a01be;
        public static final int negative_491dp=0x7f0a01bf;
        public static final int negative_492dp=0x7f0a01c0;
        public static final int negative_493dp=0x7f0a01c1;
        public static final int negative_494dp=0x7f0a01c2;
        public static final int negative_495dp=0x7f0a01c3;
        public static final int negative_496dp=0x7f0a01c4;
        public static final int negative_497dp=0x7f0a01c5;
        public static final int negative_498dp=0x7f0a01c6;
        public static final int negative_499dp=0x7f0a01c7;
        public static final int negative_49dp=0x7f0a01c8;
        public static final int negative_4dp=0x7f0a01c9;
        public static final int negative_500dp=0x7f0a01ca;
        public static final int negative_501dp=0x7f0a01cb;
        public static final int negative_502dp=0x7f0a01cc;
        public static final int negative_503dp=0x7f0a01cd;
        public static final int negative_504dp=0x7f0a01ce;
        public static final int negative_505dp=0x7f0a01cf;
        public static final int negative_506dp=0x7f0a01d0;
        public static final int negative_507dp=0x7f0a01d1;
        public static final int negative_508dp=0x7f0a01d2;
        public static final int negative_509dp=0x7f0a01d3;
        public static final int negative_50dp=0x7f0a01d4;
        public static final int negative_510dp=0x7f0a01d5;
        public static final int negative_511dp=0x7f0a01d6;
        public static final int negative_512dp=0x7f0a01d7;
        public static final int negative_513dp=0x7f0a01d8;
        public static final int negative_514dp=0x7f0a01d9;
        public static final int negative_515dp=0x7f0a01da;
        public static final int negative_516dp=0x7f0a01db;
        public static final int negative_517dp=0x7f0a01dc;
        public static final int negative_518dp=0x7f0a01dd;
        public static final int negative_519dp=0x7f0a01de;
        public static final int negative_51dp=0x7f0a01df;
        public static final int negative_520dp=0x7f0a01e0;
        public static final int negative_521dp=0x7f0a01e1;
        public static final int negative_522dp=0x7f0a01e2;
        public static final int negative_523dp=0x7f0a01e3;
        public static final int negative_524dp=0x7f0a01e4;
        public static final int negative_525dp=0x7f0a01e5;
        public static final int negative_526dp=0x7f0a01e6;
        public static final int negative_527dp=0x7f0a01e7;
        public static final int negative_528dp=0x7f0a01e8;
        public static final int negative_529dp=0x7f0a01e9;
        public static final int negative_52dp=0x7f0a01ea;
        public static final int negative_530dp=0x7f0a01eb;
        public static final int negative_531dp=0x7f0a01ec;
        public static final int negative_532dp=0x7f0a01ed;
        public static final int negative_533dp=0x7f0a01ee;
        public static final int negative_534dp=0x7f0a01ef;
        public static final int negative_535dp=0x7f0a01f0;
        public static final int negative_536dp=0x7f0a01f1;
        public static final int negative_537dp=0x7f0a01f2;
        public static final int negative_538dp=0x7f0a01f3;
        public static final int negative_539dp=0x7f0a01f4;
        public static final int negative_53dp=0x7f0a01f5;
        public static final int negative_540dp=0x7f0a01f6;
        public static final int negative_541dp=0x7f0a01f7;
        public static final int negative_542dp=0x7f0a01f8;
        public static final int negative_543dp=0x7f0a01f9;
        public static final int negative_544dp=0x7f0a01fa;
        public static final int negative_545dp=0x7f0a01fb;
        public static final int negative_546dp=0x7f0a01fc;
        public static final int negative_547dp=0x7f0a01fd;
        public static final int negative_548dp=0x7f0a01fe;
        public static final int negative_549dp=0x7f0a01ff;
        public static final int negative_54dp=0x7f0a0200;
        public static final int negative_550dp=0x7f0a0201;
        public static final int negative_551dp=0x7f0a0202;
        public static final int negative_552dp=0x7f0a0203;
        public static final int negative_553dp=0x7f0a0204;
        public static final int negative_554dp=0x7f0a0205;
        public static final int negative_555dp=0x7f0a0206;
        public static final int negative_556dp=0x7f0a0207;
        public static final int negative_557dp=0x7f0a0208;
        public static final int negative_558dp=0x7f0a0209;
        public static final int negative_559dp=0x7f0a020a;
        public static final int negative_55dp=0x7f0a020b;
        public static final int negative_560dp=0x7f0a020c;
        public static final int negative_561dp=0x7f0a020d;
        public static final int negative_562dp=0x7f0a020e;
        public static final int negative_563dp=0x7f0a020f;
        public static final int negative_564dp=0x7f0a0210;
        public static final int negative_565dp=0x7f0a0211;
        public static final int negative_566dp=0x7f0a0212;
        public static final int negative_567dp=0x7f0a0213;
        public static final int negative_568dp=0x7f0a0214;
        public static final int negative_569dp=0x7f0a0215;
        public static final int negative_56dp=0x7f0a0216;
        public static final int negative_570dp=0x7f0a0217;
        public static final int negative_571dp=0x7f0a0218;
        public static final int negative_572dp=0x7f0a0219;
        public static final int negative_573dp=0x7f0a021a;
        public static final int negative_574dp=0x7f0a021b;
        public static final int negative_575dp=0x7f0a021c;
        public static final int negative_576dp=0x7f0a021d;
        public static final int negative_577dp=0x7f0a021e;
        public static final int negative_578dp=0x7f0a021f;
        public static final int negative_579dp=0x7f0a0220;
        public static final int negative_57dp=0x7f0a0221;
        public static final int negative_580dp=0x7f0a0222;
        public static final int negative_581dp=0x7f0a0223;
        public static final int negative_582dp=0x7f0a0224;
        public static final int negative_583dp=0x7f0a0225;
        public static final int negative_584dp=0x7f0a0226;
        public static final int negative_585dp=0x7f0a0227;
        public static final int negative_586dp=0x7f0a0228;
        public static final int negative_587dp=0x7f0a0229;
        public static final int negative_588dp=0x7f0a022a;
        public static final int negative_589dp=0x7f0a022b;
        public static final int negative_58dp=0x7f0a022c;
        public static final int negative_590dp=0x7f0a022d;
        public static final int negative_591dp=0x7f0a022e;
        public static final int negative_592dp=0x7f0a022f;
        public static final int negative_593dp=0x7f0a0230;
        public static final int negative_594dp=0x7f0a0231;
        public static final int negative_595dp=0x7f0a0232;
        public static final int negative_596dp=0x7f0a0233;
        public static final int negative_597dp=0x7f0a0234;
        public static final int negative_598dp=0x7f0a0235;
        public static final int negative_599dp=0x7f0a0236;
        public static final int negative_59dp=0x7f0a0237;
        public static final int negative_5dp=0x7f0a0238;
        public static final int negative_600dp=0x7f0a0239;
        public static final int negative_601dp=0x7f0a023a;
        public static final int negative_602dp=0x7f0a023b;
        public static final int negative_603dp=0x7f0a023c;
        public static final int negative_604dp=0x7f0a023d;
        public static final int negative_605dp=0x7f0a023e;
        public static final int negative_606dp=0x7f0a023f;
        public static final int negative_607dp=0x7f0a0240;
        public static final int negative_608dp=0x7f0a0241;
        public static final int negative_609dp=0x7f0a0242;
        public static final int negative_60dp=0x7f0a0243;
        public static final int negative_610dp=0x7f0a0244;
        public static final int negative_611dp=0x7f0a0245;
        public static final int negative_612dp=0x7f0a0246;
        public static final int negative_613dp=0x7f0a0247;
        public static final int negative_614dp=0x7f0a0248;
        public static final int negative_615dp=0x7f0a0249;
        public static final int negative_616dp=0x7f0a024a;
        public static final int negative_617dp=0x7f0a024b;
        public static final int negative_618dp=0x7f0a024c;
        public static final int negative_619dp=0x7f0a024d;
        public static final int negative_61dp=0x7f0a024e;
        public static final int negative_620dp=0x7f0a024f;
        public static final int negative_621dp=0x7f0a0250;
        public static final int negative_622dp=0x7f0a0251;
        public static final int negative_623dp=0x7f0a0252;
        public static final int negative_624dp=0x7f0a0253;
        public static final int negative_625dp=0x7f0a0254;
        public static final int negative_626dp=0x7f0a0255;
        public static final int negative_627dp=0x7f0a0256;
        public static final int negative_628dp=0x7f0a0257;
        public static final int negative_629dp=0x7f0a0258;
        public static final int negative_62dp=0x7f0a0259;
        public static final int negative_630dp=0x7f0a025a;
        public static final int negative_631dp=0x7f0a025b;
        public static final int negative_632dp=0x7f0a025c;
        public static final int negative_633dp=0x7f0a025d;
        public static final int negative_634dp=0x7f0a025e;
        public static final int negative_635dp=0x7f0a025f;
        public static final int negative_636dp=0x7f0a0260;
        public static final int negative_637dp=0x7f0a0261;
        public static final int negative_638dp=0x7f0a0262;
        public static final int negative_639dp=0x7f0a0263;
        public static final int negative_63dp=0x7f0a0264;
        public static final int negative_640dp=0x7f0a0265;
        public static final int negative_641dp=0x7f0a0266;
        public static final int negative_642dp=0x7f0a0267;
        public static final int negative_643dp=0x7f0a0268;
        public static final int negative_644dp=0x7f0a0269;
        public static final int negative_645dp=0x7f0a026a;
        public static final int negative_646dp=0x7f0a026b;
        public static final int negative_647dp=0x7f0a026c;
        public static final int negative_648dp=0x7f0a026d;
        public static final int negative_649dp=0x7f0a026e;
        public static final int negative_64dp=0x7f0a026f;
        public static final int negative_650dp=0x7f0a0270;
        public static final int negative_651dp=0x7f0a0271;
        public static final int negative_652dp=0x7f0a0272;
        public static final int negative_653dp=0x7f0a0273;
        public static final int negative_654dp=0x7f0a0274;
        public static final int negative_655dp=0x7f0a0275;
        public static final int negative_656dp=0x7f0a0276;
        public static final int negative_657dp=0x7f0a0277;
        public static final int negative_658dp=0x7f0a0278;
        public static final int negative_659dp=0x7f0a0279;
        public static final int negative_65dp=0x7f0a027a;
        public static final int negative_660dp=0x7f0a027b;
        public static final int negative_661dp=0x7f0a027c;
        public static final int negative_662dp=0x7f0a027d;
        public static final int negative_663dp=0x7f0a027e;
        public static final int negative_664dp=0x7f0a027f;
        public static final int negative_665dp=0x7f0a0280;
        public static final int negative_666dp=0x7f0a0281;
        public static final int negative_667dp=0x7f0a0282;
        public static final int negative_668dp=0x7f0a0283;
        public static final int negative_669dp=0x7f0a0284;
        public static final int negative_66dp=0x7f0a0285;
        public static final int negative_670dp=0x7f0a0286;
        public static final int negative_671dp=0x7f0a0287;
        public static final int negative_672dp=0x7f0a0288;
        public static final int negative_673dp=0x7f0a0289;
        public static final int negative_674dp=0x7f0a028a;
        public static final int negative_675dp=0x7f0a028b;
        public static final int negative_676dp=0x7f0a028c;
        public static final int negative_677dp=0x7f0a028d;
        public static final int negative_678dp=0x7f0a028e;
        public static final int negative_679dp=0x7f0a028f;
        public static final int negative_67dp=0x7f0a0290;
        public static final int negative_680dp=0x7f0a0291;
        public static final int negative_681dp=0x7f0a0292;
        public static final int negative_682dp=0x7f0a0293;
        public static final int negative_683dp=0x7f0a0294;
        public static final int negative_684dp=0x7f0a0295;
        public static final int negative_685dp=0x7f0a0296;
        public static final int negative_686dp=0x7f0a0297;
        public static final int negative_687dp=0x7f0a0298;
        public static final int negative_688dp=0x7f0a0299;
        public static final int negative_689dp=0x7f0a029a;
        public static final int negative_68dp=0x7f0a029b;
        public static final int negative_690dp=0x7f0a029c;
        public static final int negative_691dp=0x7f0a029d;
        public static final int negative_692dp=0x7f0a029e;
        public static final int negative_693dp=0x7f0a029f;
        public static final int negative_694dp=0x7f0a02a0;
        public static final int negative_695dp=0x7f0a02a1;
        public static final int negative_696dp=0x7f0a02a2;
        public static final int negative_697dp=0x7f0a02a3;
        public static final int negative_698dp=0x7f0a02a4;
        public static final int negative_699dp=0x7f0a02a5;
        public static final int negative_69dp=0x7f0a02a6;
        public static final int negative_6dp=0x7f0a02a7;
        public static final int negative_700dp=0x7f0a02a8;
        public static final int negative_701dp=0x7f0a02a9;
        public static final int negative_702dp=0x7f0a02aa;
        public static final int negative_703dp=0x7f0a02ab;
        public static final int negative_704dp=0x7f0a02ac;
        public static final int negative_705dp=0x7f0a02ad;
        public static final int negative_706dp=0x7f0a02ae;
        public static final int negative_707dp=0x7f0a02af;
        public static final int negative_708dp=0x7f0a02b0;
        public static final int negative_709dp=0x7f0a02b1;
        public static final int negative_70dp=0x7f0a02b2;
        public static final int negative_710dp=0x7f0a02b3;
        public static final int negative_711dp=0x7f0a02b4;
        public static final int negative_712dp=0x7f0a02b5;
        public static final int negative_713dp=0x7f0a02b6;
        public static final int negative_714dp=0x7f0a02b7;
        public static final int negative_715dp=0x7f0a02b8;
        public static final int negative_716dp=0x7f0a02b9;
        public static final int negative_717dp=0x7f0a02ba;
        public static final int negative_718dp=0x7f0a02bb;
        public static final int negative_719dp=0x7f0a02bc;
        public static final int negative_71dp=0x7f0a02bd;
        public static final int negative_720dp=0x7f0a02be;
        public static final int negative_721dp=0x7f0a02bf;
        public static final int negative_722dp=0x7f0a02c0;
        public static final int negative_723dp=0x7f0a02c1;
        public static final int negative_724dp=0x7f0a02c2;
        public static final int negative_725dp=0x7f0a02c3;
        public static final int negative_726dp=0x7f0a02c4;
        public static final int negative_727dp=0x7f0a02c5;
        public static final int negative_728dp=0x7f0a02c6;
        public static final int negative_729dp=0x7f0a02c7;
        public static final int negative_72dp=0x7f0a02c8;
        public static final int negative_730dp=0x7f0a02c9;
        public static final int negative_731dp=0x7f0a02ca;
        public static final int negative_732dp=0x7f0a02cb;
        public static final int negative_733dp=0x7f0a02cc;
        public static final int negative_734dp=0x7f0a02cd;
        public static final int negative_735dp=0x7f0a02ce;
        public static final int negative_736dp=0x7f0a02cf;
        public static final int negative_737dp=0x7f0a02d0;
        public static final int negative_738dp=0x7f0a02d1;
        public static final int negative_739dp=0x7f0a02d2;
        public static final int negative_73dp=0x7f0a02d3;
        public static final int negative_740dp=0x7f0a02d4;
        public static final int negative_741dp=0x7f0a02d5;
        public static final int negative_742dp=0x7f0a02d6;
        public static final int negative_743dp=0x7f0a02d7;
        public static final int negative_744dp=0x7f0a02d8;
        public static final int negative_745dp=0x7f0a02d9;
        public static final int negative_746dp=0x7f0a02da;
        public static final int negative_747dp=0x7f0a02db;
        public static final int negative_748dp=0x7f0a02dc;
        public static final int negative_749dp=0x7f0a02dd;
        public static final int negative_74dp=0x7f0a02de;
        public static final int negative_750dp=0x7f0a02df;
        public static final int negative_751dp=0x7f0a02e0;
        public static final int negative_752dp=0x7f0a02e1;
        public static final int negative_753dp=0x7f0a02e2;
        public static final int negative_754dp=0x7f0a02e3;
        public static final int negative_755dp=0x7f0a02e4;
        public static final int negative_756dp=0x7f0a02e5;
        public static final int negative_757dp=0x7f0a02e6;
        public static final int negative_758dp=0x7f0a02e7;
        public static final int negative_759dp=0x7f0a02e8;
        public static final int negative_75dp=0x7f0a02e9;
        public static final int negative_760dp=0x7f0a02ea;
        public static final int negative_761dp=0x7f0a02eb;
        public static final int negative_762dp=0x7f0a02ec;
        public static final int negative_763dp=0x7f0a02ed;
        public static final int negative_764dp=0x7f0a02ee;
        public static final int negative_765dp=0x7f0a02ef;
        public static final int negative_766dp=0x7f0a02f0;
        public static final int negative_767dp=0x7f0a02f1;
        public static final int negative_768dp=0x7f0a02f2;
        public static final int negative_769dp=0x7f0a02f3;
        public static final int negative_76dp=0x7f0a02f4;
        public static final int negative_770dp=0x7f0a02f5;
        public static final int negative_771dp=0x7f0a02f6;
        public static final int negative_772dp=0x7f0a02f7;
        public static final int negative_773dp=0x7f0a02f8;
        public static final int negative_774dp=0x7f0a02f9;
        public static final int negative_775dp=0x7f0a02fa;
        public static final int negative_776dp=0x7f0a02fb;
        public static final int negative_777dp=0x7f0a02fc;
        public static final int negative_778dp=0x7f0a02fd;
        public static final int negative_779dp=0x7f0a02fe;
        public static final int negative_77dp=0x7f0a02ff;
        public static final int negative_780dp=0x7f0a0300;
        public static final int negative_781dp=0x7f0a0301;
        public static final int negative_782dp=0x7f0a0302;
        public static final int negative_783dp=0x7f0a0303;
        public static final int negative_784dp=0x7f0a0304;
        public static final int negative_785dp=0x7f0a0305;
        public static final int negative_786dp=0x7f0a0306;
        public static final int negative_787dp=0x7f0a0307;
        public static final int negative_788dp=0x7f0a0308;
        public static final int negative_789dp=0x7f0a0309;
        public static final int negative_78dp=0x7f0a030a;
        public static final int negative_790dp=0x7f0a030b;
        public static final int normal_199dp=0x7f0a04d1;
        public static final int normal_199sp=0x7f0a04d2;
        public static final int normal_19dp=0x7f0a04d3;
        public static final int normal_19sp=0x7f0a04d4;
        public static final int normal_1dp=0x7f0a04d5;
        public static final int normal_1sp=0x7f0a04d6;
        public static final int normal_200dp=0x7f0a04d7;
        public static final int normal_200sp=0x7f0a04d8;
        public static final int normal_201dp=0x7f0a04d9;
        public static final int normal_201sp=0x7f0a04da;
        public static final int normal_202dp=0x7f0a04db;
        public static final int normal_202sp=0x7f0a04dc;
        public static final int normal_203dp=0x7f0a04dd;
        public static final int normal_203sp=0x7f0a04de;
        public static final int normal_204dp=0x7f0a04df;
        public static final int normal_204sp=0x7f0a04e0;
        public static final int normal_205dp=0x7f0a04e1;
        public static final int normal_205sp=0x7f0a04e2;
        public static final int normal_206dp=0x7f0a04e3;
        public static final int normal_206sp=0x7f0a04e4;
        public static final int normal_207dp=0x7f0a04e5;
        public static final int normal_207sp=0x7f0a04e6;
        public static final int normal_208dp=0x7f0a04e7;
        public static final int normal_208sp=0x7f0a04e8;
        public static final int normal_209dp=0x7f0a04e9;
        public static final int normal_209sp=0x7f0a04ea;
        public static final int normal_20dp=0x7f0a04eb;
        public static final int normal_20sp=0x7f0a04ec;
        public static final int normal_210dp=0x7f0a04ed;
        public static final int normal_210sp=0x7f0a04ee;
        public static final int normal_211dp=0x7f0a04ef;
        public static final int normal_211sp=0x7f0a04f0;
        public static final int normal_212dp=0x7f0a04f1;
        public static final int normal_212sp=0x7f0a04f2;
        public static final int normal_213dp=0x7f0a04f3;
        public static final int normal_213sp=0x7f0a04f4;
        public static final int normal_214dp=0x7f0a04f5;
        public static final int normal_214sp=0x7f0a04f6;
        public static final int normal_215dp=0x7f0a04f7;
        public static final int normal_215sp=0x7f0a04f8;
        public static final int normal_216dp=0x7f0a04f9;
        public static final int normal_216sp=0x7f0a04fa;
        public static final int normal_217dp=0x7f0a04fb;
        public static final int normal_217sp=0x7f0a04fc;
        public static final int normal_218dp=0x7f0a04fd;
        public static final int normal_218sp=0x7f0a04fe;
        public static final int normal_219dp=0x7f0a04ff;
        public static final int normal_219sp=0x7f0a0500;
        public static final int normal_21dp=0x7f0a0501;
        public static final int normal_21sp=0x7f0a0502;
        public static final int normal_220dp=0x7f0a0503;
        public static final int normal_220sp=0x7f0a0504;
        public static final int normal_221dp=0x7f0a0505;
        public static final int normal_221sp=0x7f0a0506;
        public static final int normal_222dp=0x7f0a0507;
        public static final int normal_222sp=0x7f0a0508;
        public static final int normal_223dp=0x7f0a0509;
        public static final int normal_223sp=0x7f0a050a;
        public static final int normal_224dp=0x7f0a050b;
        public static final int normal_224sp=0x7f0a050c;
        public static final int normal_225dp=0x7f0a050d;
        public static final int normal_225sp=0x7f0a050e;
        public static final int normal_226dp=0x7f0a050f;
        public static final int normal_226sp=0x7f0a0510;
        public static final int normal_227dp=0x7f0a0511;
        public static final int normal_227sp=0x7f0a0512;
        public static final int normal_228dp=0x7f0a0513;
        public static final int normal_228sp=0x7f0a0514;
        public static final int normal_229dp=0x7f0a0515;
        public static final int normal_229sp=0x7f0a0516;
        public static final int normal_22dp=0x7f0a0517;
        public static final int normal_22sp=0x7f0a0518;
        public static final int normal_230dp=0x7f0a0519;
        public static final int normal_230sp=0x7f0a051a;
        public static final int normal_231dp=0x7f0a051b;
        public static final int normal_231sp=0x7f0a051c;
        public static final int normal_232dp=0x7f0a051d;
        public static final int normal_232sp=0x7f0a051e;
        public static final int normal_233dp=0x7f0a051f;
        public static final int normal_233sp=0x7f0a0520;
        public static final int normal_234dp=0x7f0a0521;
        public static final int normal_234sp=0x7f0a0522;
        public static final int normal_235dp=0x7f0a0523;
        public static final int normal_235sp=0x7f0a0524;
        public static final int normal_236dp=0x7f0a0525;
        public static final int normal_236sp=0x7f0a0526;
        public static final int normal_237dp=0x7f0a0527;
        public static final int normal_237sp=0x7f0a0528;
        public static final int normal_238dp=0x7f0a0529;
        public static final int normal_238sp=0x7f0a052a;
        public static final int normal_239dp=0x7f0a052b;
        public static final int normal_239sp=0x7f0a052c;
        public static final int normal_23dp=0x7f0a052d;
        public static final int normal_23sp=0x7f0a052e;
        public static final int normal_240dp=0x7f0a052f;
        public static final int normal_240sp=0x7f0a0530;
        public static final int normal_241dp=0x7f0a0531;
        public static final int normal_241sp=0x7f0a0532;
        public static final int normal_242dp=0x7f0a0533;
        public static final int normal_242sp=0x7f0a0534;
        public static final int normal_243dp=0x7f0a0535;
        public static final int normal_243sp=0x7f0a0536;
        public static final int normal_244dp=0x7f0a0537;
        public static final int normal_244sp=0x7f0a0538;
        public static final int normal_245dp=0x7f0a0539;
        public static final int normal_245sp=0x7f0a053a;
        public static final int normal_246dp=0x7f0a053b;
        public static final int normal_246sp=0x7f0a053c;
        public static final int normal_247dp=0x7f0a053d;
        public static final int normal_247sp=0x7f0a053e;
        public static final int normal_248dp=0x7f0a053f;
        public static final int normal_248sp=0x7f0a0540;
        public static final int normal_249dp=0x7f0a0541;
        public static final int normal_249sp=0x7f0a0542;
        public static final int normal_24dp=0x7f0a0543;
        public static final int normal_24sp=0x7f0a0544;
        public static final int normal_250dp=0x7f0a0545;
        public static final int normal_250sp=0x7f0a0546;
        public static final int normal_251dp=0x7f0a0547;
        public static final int normal_251sp=0x7f0a0548;
        public static final int normal_252dp=0x7f0a0549;
        public static final int normal_252sp=0x7f0a054a;
        public static final int normal_253dp=0x7f0a054b;
        public static final int normal_253sp=0x7f0a054c;
        public static final int normal_254dp=0x7f0a054d;
        public static final int normal_254sp=0x7f0a054e;
        public static final int normal_255dp=0x7f0a054f;
        public static final int normal_255sp=0x7f0a0550;
        public static final int normal_256dp=0x7f0a0551;
        public static final int normal_256sp=0x7f0a0552;
        public static final int normal_257dp=0x7f0a0553;
        public static final int normal_257sp=0x7f0a0554;
        public static final int normal_258dp=0x7f0a0555;
        public static final int normal_258sp=0x7f0a0556;
        public static final int normal_259dp=0x7f0a0557;
        public static final int normal_259sp=0x7f0a0558;
        public static final int normal_25dp=0x7f0a0559;
        public static final int normal_25sp=0x7f0a055a;
        public static final int normal_260dp=0x7f0a055b;
        public static final int normal_260sp=0x7f0a055c;
        public static final int normal_261dp=0x7f0a055d;
        public static final int normal_261sp=0x7f0a055e;
        public static final int normal_262dp=0x7f0a055f;
        public static final int normal_262sp=0x7f0a0560;
        public static final int normal_263dp=0x7f0a0561;
        public static final int normal_263sp=0x7f0a0562;
        public static final int normal_264dp=0x7f0a0563;
        public static final int normal_264sp=0x7f0a0564;
        public static final int normal_265dp=0x7f0a0565;
        public static final int normal_265sp=0x7f0a0566;
        public static final int normal_266dp=0x7f0a0567;
        public static final int normal_266sp=0x7f0a0568;
        public static final int normal_267dp=0x7f0a0569;
        public static final int normal_267sp=0x7f0a056a;
        public static final int normal_268dp=0x7f0a056b;
        public static final int normal_268sp=0x7f0a056c;
        public static final int normal_269dp=0x7f0a056d;
        public static final int normal_269sp=0x7f0a056e;
        public static final int normal_26dp=0x7f0a056f;
        public static final int normal_26sp=0x7f0a0570;
        public static final int normal_270dp=0x7f0a0571;
        public static final int normal_270sp=0x7f0a0572;
        public static final int normal_271dp=0x7f0a0573;
        public static final int normal_271sp=0x7f0a0574;
        public static final int normal_272dp=0x7f0a0575;
        public static final int normal_272sp=0x7f0a0576;
        public static final int normal_273dp=0x7f0a0577;
        public static final int normal_273sp=0x7f0a0578;
        public static final int normal_274dp=0x7f0a0579;
        public static final int normal_274sp=0x7f0a057a;
        public static final int normal_275dp=0x7f0a057b;
        public static final int normal_275sp=0x7f0a057c;
        public static final int normal_276dp=0x7f0a057d;
        public static final int normal_276sp=0x7f0a057e;
        public static final int normal_277dp=0x7f0a057f;
        public static final int normal_277sp=0x7f0a0580;
        public static final int normal_278dp=0x7f0a0581;
        public static final int normal_278sp=0x7f0a0582;
        public static final int normal_279dp=0x7f0a0583;
        public static final int normal_279sp=0x7f0a0584;
        public static final int normal_27dp=0x7f0a0585;
        public static final int normal_27sp=0x7f0a0586;
        public static final int normal_280dp=0x7f0a0587;
        public static final int normal_280sp=0x7f0a0588;
        public static final int normal_281dp=0x7f0a0589;
        public static final int normal_281sp=0x7f0a058a;
        public static final int normal_282dp=0x7f0a058b;
        public static final int normal_282sp=0x7f0a058c;
        public static final int normal_283dp=0x7f0a058d;
        public static final int normal_283sp=0x7f0a058e;
        public static final int normal_284dp=0x7f0a058f;
        public static final int normal_284sp=0x7f0a0590;
        public static final int normal_285dp=0x7f0a0591;
        public static final int normal_285sp=0x7f0a0592;
        public static final int normal_286dp=0x7f0a0593;
        public static final int normal_286sp=0x7f0a0594;
        public static final int normal_287dp=0x7f0a0595;
        public static final int normal_287sp=0x7f0a0596;
        public static final int normal_288dp=0x7f0a0597;
        public static final int normal_288sp=0x7f0a0598;
        public static final int normal_289dp=0x7f0a0599;
        public static final int normal_289sp=0x7f0a059a;
        public static final int normal_28dp=0x7f0a059b;
        public static final int normal_28sp=0x7f0a059c;
        public static final int normal_290dp=0x7f0a059d;
        public static final int normal_290sp=0x7f0a059e;
        public static final int normal_291dp=0x7f0a059f;
        public static final int normal_291sp=0x7f0a05a0;
        public static final int normal_292dp=0x7f0a05a1;
        public static final int normal_292sp=0x7f0a05a2;
        public static final int normal_293dp=0x7f0a05a3;
        public static final int normal_293sp=0x7f0a05a4;
        public static final int normal_294dp=0x7f0a05a5;
        public static final int normal_294sp=0x7f0a05a6;
        public static final int normal_295dp=0x7f0a05a7;
        public static final int normal_295sp=0x7f0a05a8;
        public static final int normal_296dp=0x7f0a05a9;
        public static final int normal_296sp=0x7f0a05aa;
        public static final int normal_297dp=0x7f0a05ab;
        public static final int normal_297sp=0x7f0a05ac;
        public static final int normal_298dp=0x7f0a05ad;
        public static final int normal_298sp=0x7f0a05ae;
        public static final int normal_299dp=0x7f0a05af;
        public static final int normal_299sp=0x7f0a05b0;
        public static final int normal_29dp=0x7f0a05b1;
        public static final int normal_29sp=0x7f0a05b2;
        public static final int normal_2dp=0x7f0a05b3;
        public static final int normal_2sp=0x7f0a05b4;
        public static final int normal_300dp=0x7f0a05b5;
        public static final int normal_300sp=0x7f0a05b6;
        public static final int normal_301dp=0x7f0a05b7;
        public static final int normal_301sp=0x7f0a05b8;
        public static final int normal_302dp=0x7f0a05b9;
        public static final int normal_302sp=0x7f0a05ba;
        public static final int normal_303dp=0x7f0a05bb;
        public static final int normal_303sp=0x7f0a05bc;
        public static final int normal_304dp=0x7f0a05bd;
        public static final int normal_304sp=0x7f0a05be;
        public static final int normal_305dp=0x7f0a05bf;
        public static final int normal_305sp=0x7f0a05c0;
        public static final int normal_306dp=0x7f0a05c1;
        public static final int normal_306sp=0x7f0a05c2;
        public static final int normal_307dp=0x7f0a05c3;
        public static final int normal_307sp=0x7f0a05c4;
        public static final int normal_308dp=0x7f0a05c5;
        public static final int normal_308sp=0x7f0a05c6;
        public static final int normal_309dp=0x7f0a05c7;
        public static final int normal_309sp=0x7f0a05c8;
        public static final int normal_30dp=0x7f0a05c9;
        public static final int normal_30sp=0x7f0a05ca;
        public static final int normal_310dp=0x7f0a05cb;
        public static final int normal_310sp=0x7f0a05cc;
        public static final int normal_311dp=0x7f0a05cd;
        public static final int normal_311sp=0x7f0a05ce;
        public static final int normal_312dp=0x7f0a05cf;
        public static final int normal_312sp=0x7f0a05d0;
        public static final int normal_313dp=0x7f0a05d1;
        public static final int normal_313sp=0x7f0a05d2;
        public static final int normal_314dp=0x7f0a05d3;
        public static final int normal_314sp=0x7f0a05d4;
        public static final int normal_315dp=0x7f0a05d5;
        public static final int normal_315sp=0x7f0a05d6;
        public static final int normal_316dp=0x7f0a05d7;
        public static final int normal_316sp=0x7f0a05d8;
        public static final int normal_317dp=0x7f0a05d9;
        public static final int normal_317sp=0x7f0a05da;
        public static final int normal_318dp=0x7f0a05db;
        public static final int normal_318sp=0x7f0a05dc;
        public static final int normal_319dp=0x7f0a05dd;
        public static final int normal_319sp=0x7f0a05de;
        public static final int normal_31dp=0x7f0a05df;
        public static final int normal_31sp=0x7f0a05e0;
        public static final int normal_320dp=0x7f0a05e1;
        public static final int normal_320sp=0x7f0a05e2;
        public static final int normal_321dp=0x7f0a05e3;
        public static final int normal_321sp=0x7f0a05e4;
        public static final int normal_322dp=0x7f0a05e5;
        public static final int normal_322sp=0x7f0a05e6;
        public static final int normal_323dp=0x7f0a05e7;
        public static final int normal_323sp=0x7f0a05e8;
        public static final int normal_324dp=0x7f0a05e9;
        public static final int normal_324sp=0x7f0a05ea;
        public static final int normal_325dp=0x7f0a05eb;
        public static final int normal_325sp=0x7f0a05ec;
        public static final int normal_326dp=0x7f0a05ed;
        public static final int normal_326sp=0x7f0a05ee;
        public static final int normal_327dp=0x7f0a05ef;
        public static final int normal_327sp=0x7f0a05f0;
        public static final int normal_328dp=0x7f0a05f1;
        public static final int normal_328sp=0x7f0a05f2;
        public static final int normal_329dp=0x7f0a05f3;
        public static final int normal_329sp=0x7f0a05f4;
        public static final int normal_32dp=0x7f0a05f5;
        public static final int normal_32sp=0x7f0a05f6;
        public static final int normal_330dp=0x7f0a05f7;
        public static final int normal_330sp=0x7f0a05f8;
        public static final int normal_331dp=0x7f0a05f9;
        public static final int normal_331sp=0x7f0a05fa;
        public static final int normal_332dp=0x7f0a05fb;
        public static final int normal_332sp=0x7f0a05fc;
        public static final int normal_333dp=0x7f0a05fd;
        public static final int normal_333sp=0x7f0a05fe;
        public static final int normal_334dp=0x7f0a05ff;
        public static final int normal_334sp=0x7f0a0600;
        public static final int normal_335dp=0x7f0a0601;
        public static final int normal_335sp=0x7f0a0602;
        public static final int normal_336dp=0x7f0a0603;
        public static final int normal_336sp=0x7f0a0604;
        public static final int normal_337dp=0x7f0a0605;
        public static final int normal_337sp=0x7f0a0606;
        public static final int normal_338dp=0x7f0a0607;
        public static final int normal_338sp=0x7f0a0608;
        public static final int normal_339dp=0x7f0a0609;
        public static final int normal_339sp=0x7f0a060a;
        public static final int normal_33dp=0x7f0a060b;
        public static final int normal_33sp=0x7f0a060c;
        public static final int normal_340dp=0x7f0a060d;
        public static final int normal_340sp=0x7f0a060e;
        public static final int normal_341dp=0x7f0a060f;
        public static final int normal_341sp=0x7f0a0610;
        public static final int normal_342dp=0x7f0a0611;
        public static final int normal_342sp=0x7f0a0612;
        public static final int normal_343dp=0x7f0a0613;
        public static final int normal_343sp=0x7f0a0614;
        public static final int normal_344dp=0x7f0a0615;
        public static final int normal_344sp=0x7f0a0616;
        public static final int normal_345dp=0x7f0a0617;
        public static final int normal_345sp=0x7f0a0618;
        public static final int normal_346dp=0x7f0a0619;
        public static final int normal_346sp=0x7f0a061a;
        public static final int normal_347dp=0x7f0a061b;
        public static final int normal_347sp=0x7f0a061c;
        public static final int normal_348dp=0x7f0a061d;
        public static final int normal_348sp=0x7f0a061e;
        public static final int normal_349dp=0x7f0a061f;
        public static final int normal_349sp=0x7f0a0620;
        public static final int normal_34dp=0x7f0a0621;
        public static final int normal_34sp=0x7f0a0622;
        public static final int normal_350dp=0x7f0a0623;
        public static final int normal_350sp=0x7f0a0624;
        public static final int normal_351dp=0x7f0a0625;
        public static final int normal_351sp=0x7f0a0626;
        public static final int normal_352dp=0x7f0a0627;
        public static final int normal_352sp=0x7f0a0628;
        public static final int normal_353dp=0x7f0a0629;
        public static final int normal_353sp=0x7f0a062a;
        public static final int normal_354dp=0x7f0a062b;
        public static final int normal_354sp=0x7f0a062c;
        public static final int normal_355dp=0x7f0a062d;
        public static final int normal_355sp=0x7f0a062e;
        public static final int normal_356dp=0x7f0a062f;
        public static final int normal_356sp=0x7f0a0630;
        public static final int normal_357dp=0x7f0a0631;
        public static final int normal_357sp=0x7f0a0632;
        public static final int normal_358dp=0x7f0a0633;
        public static final int normal_358sp=0x7f0a0634;
        public static final int normal_359dp=0x7f0a0635;
        public static final int normal_359sp=0x7f0a0636;
        public static final int normal_35dp=0x7f0a0637;
        public static final int normal_35sp=0x7f0a0638;
        public static final int normal_360dp=0x7f0a0639;
        public static final int normal_360sp=0x7f0a063a;
        public static final int normal_361dp=0x7f0a063b;
        public static final int normal_361sp=0x7f0a063c;
        public static final int normal_362dp=0x7f0a063d;
        public static final int normal_362sp=0x7f0a063e;
        public static final int normal_363dp=0x7f0a063f;
        public static final int normal_363sp=0x7f0a0640;
        public static final int normal_364dp=0x7f0a0641;
        public static final int normal_364sp=0x7f0a0642;
        public static final int normal_365dp=0x7f0a0643;
        public static final int normal_365sp=0x7f0a0644;
        public static final int normal_366dp=0x7f0a0645;
        public static final int normal_366sp=0x7f0a0646;
        public static final int normal_367dp=0x7f0a0647;
        public static final int normal_367sp=0x7f0a0648;
        public static final int normal_368dp=0x7f0a0649;
        public static final int normal_368sp=0x7f0a064a;
        public static final int normal_369dp=0x7f0a064b;
        public static final int normal_369sp=0x7f0a064c;
        public static final int normal_36dp=0x7f0a064d;
        public static final int normal_36sp=0x7f0a064e;
        public static final int normal_370dp=0x7f0a064f;
        public static final int normal_370sp=0x7f0a0650;
        public static final int normal_371dp=0x7f0a0651;
        public static final int normal_371sp=0x7f0a0652;
        public static final int normal_372dp=0x7f0a0653;
        public static final int normal_372sp=0x7f0a0654;
        public static final int normal_373dp=0x7f0a0655;
        public static final int normal_373sp=0x7f0a0656;
        public static final int normal_374dp=0x7f0a0657;
        public static final int normal_374sp=0x7f0a0658;
        public static final int normal_375dp=0x7f0a0659;
        public static final int normal_375sp=0x7f0a065a;
        public static final int normal_376dp=0x7f0a065b;
        public static final int normal_376sp=0x7f0a065c;
        public static final int normal_377dp=0x7f0a065d;
        public static final int normal_377sp=0x7f0a065e;
        public static final int normal_378dp=0x7f0a065f;
        public static final int normal_378sp=0x7f0a0660;
        public static final int normal_379dp=0x7f0a0661;
        public static final int normal_379sp=0x7f0a0662;
        public static final int normal_37dp=0x7f0a0663;
        public static final int normal_37sp=0x7f0a0664;
        public static final int normal_380dp=0x7f0a0665;
        public static final int normal_380sp=0x7f0a0666;
        public static final int normal_381dp=0x7f0a0667;
        public static final int normal_381sp=0x7f0a0668;
        public static final int normal_382dp=0x7f0a0669;
        public static final int normal_382sp=0x7f0a066a;
        public static final int normal_383dp=0x7f0a066b;
        public static final int normal_383sp=0x7f0a066c;
        public static final int normal_384dp=0x7f0a066d;
        public static final int normal_384sp=0x7f0a066e;
        public static final int normal_385dp=0x7f0a066f;
        public static final int normal_385sp=0x7f0a0670;
        public static final int normal_386dp=0x7f0a0671;
        public static final int normal_386sp=0x7f0a0672;
        public static final int normal_387dp=0x7f0a0673;
        public static final int normal_387sp=0x7f0a0674;
        public static final int normal_388dp=0x7f0a0675;
        public static final int normal_388sp=0x7f0a0676;
        public static final int normal_389dp=0x7f0a0677;
        public static final int normal_389sp=0x7f0a0678;
        public static final int normal_38dp=0x7f0a0679;
        public static final int normal_38sp=0x7f0a067a;
        public static final int normal_390dp=0x7f0a067b;
        public static final int normal_390sp=0x7f0a067c;
        public static final int normal_391dp=0x7f0a067d;
        public static final int normal_391sp=0x7f0a067e;
        public static final int normal_392dp=0x7f0a067f;
        public static final int normal_392sp=0x7f0a0680;
        public static final int normal_393dp=0x7f0a0681;
        public static final int normal_393sp=0x7f0a0682;
        public static final int normal_394dp=0x7f0a0683;
        public static final int normal_394sp=0x7f0a0684;
        public static final int normal_395dp=0x7f0a0685;
        public static final int normal_395sp=0x7f0a0686;
        public static final int normal_396dp=0x7f0a0687;
        public static final int normal_396sp=0x7f0a0688;
        public static final int normal_397dp=0x7f0a0689;
        public static final int normal_397sp=0x7f0a068a;
        public static final int normal_398dp=0x7f0a068b;
        public static final int normal_398sp=0x7f0a068c;
        public static final int normal_399dp=0x7f0a068d;
        public static final int normal_399sp=0x7f0a068e;
        public static final int normal_39dp=0x7f0a068f;
        public static final int normal_39sp=0x7f0a0690;
        public static final int normal_3dp=0x7f0a0691;
        public static final int normal_3sp=0x7f0a0692;
        public static final int normal_400dp=0x7f0a0693;
        public static final int normal_400sp=0x7f0a0694;
        public static final int normal_401dp=0x7f0a0695;
        public static final int normal_80sp=2131364384;
        public static final int normal_810dp=2131364385;
        public static final int normal_810sp=2131364386;
        public static final int normal_811dp=2131364387;
        public static final int normal_811sp=2131364388;
        public static final int normal_812dp=2131364389;
        public static final int normal_812sp=2131364390;
        public static final int normal_813dp=2131364391;
        public static final int normal_813sp=2131364392;
        public static final int normal_814dp=2131364393;
        public static final int normal_814sp=2131364394;
        public static final int normal_815dp=2131364395;
        public static final int normal_815sp=2131364396;
        public static final int normal_816dp=2131364397;
        public static final int normal_816sp=2131364398;
        public static final int normal_817dp=2131364399;
        public static final int normal_817sp=2131364400;
        public static final int normal_818dp=2131364401;
        public static final int normal_818sp=2131364402;
        public static final int normal_819dp=2131364403;
        public static final int normal_819sp=2131364404;
        public static final int normal_81dp=2131364405;
        public static final int normal_81sp=2131364406;
        public static final int normal_820dp=2131364407;
        public static final int normal_820sp=2131364408;
        public static final int normal_821dp=2131364409;
        public static final int normal_821sp=2131364410;
        public static final int normal_822dp=2131364411;
        public static final int normal_822sp=2131364412;
        public static final int normal_823dp=2131364413;
        public static final int normal_823sp=2131364414;
        public static final int normal_824dp=2131364415;
        public static final int normal_824sp=2131364416;
        public static final int normal_825dp=2131364417;
        public static final int normal_825sp=2131364418;
        public static final int normal_826dp=2131364419;
        public static final int normal_826sp=2131364420;
        public static final int normal_827dp=2131364421;
        public static final int normal_827sp=2131364422;
        public static final int normal_828dp=2131364423;
        public static final int normal_828sp=2131364424;
        public static final int normal_829dp=2131364425;
        public static final int normal_829sp=2131364426;
        public static final int normal_82dp=2131364427;
        public static final int normal_82sp=2131364428;
        public static final int normal_830dp=2131364429;
        public static final int normal_830sp=2131364430;
        public static final int normal_831dp=2131364431;
        public static final int normal_831sp=2131364432;
        public static final int normal_832dp=2131364433;
        public static final int normal_832sp=2131364434;
        public static final int normal_833dp=2131364435;
        public static final int normal_833sp=2131364436;
        public static final int normal_834dp=2131364437;
        public static final int normal_834sp=2131364438;
        public static final int normal_835dp=2131364439;
        public static final int normal_835sp=2131364440;
        public static final int normal_836dp=2131364441;
        public static final int normal_836sp=2131364442;
        public static final int normal_837dp=2131364443;
        public static final int normal_837sp=2131364444;
        public static final int normal_838dp=2131364445;
        public static final int normal_838sp=2131364446;
        public static final int normal_839dp=2131364447;
        public static final int normal_839sp=2131364448;
        public static final int normal_83dp=2131364449;
        public static final int normal_83sp=2131364450;
        public static final int normal_840dp=2131364451;
        public static final int normal_840sp=2131364452;
        public static final int normal_841dp=2131364453;
        public static final int normal_841sp=2131364454;
        public static final int normal_842dp=2131364455;
        public static final int normal_842sp=2131364456;
        public static final int normal_843dp=2131364457;
        public static final int normal_843sp=2131364458;
        public static final int normal_844dp=2131364459;
        public static final int normal_844sp=2131364460;
        public static final int normal_845dp=2131364461;
        public static final int normal_845sp=2131364462;
        public static final int normal_846dp=2131364463;
        public static final int normal_846sp=2131364464;
        public static final int normal_847dp=2131364465;
        public static final int normal_847sp=2131364466;
        public static final int normal_848dp=2131364467;
        public static final int normal_848sp=2131364468;
        public static final int normal_849dp=2131364469;
        public static final int normal_849sp=2131364470;
        public static final int normal_84dp=2131364471;
        public static final int normal_84sp=2131364472;
        public static final int normal_850dp=2131364473;
        public static final int normal_850sp=2131364474;
        public static final int normal_851dp=2131364475;
        public static final int normal_851sp=2131364476;
        public static final int normal_852dp=2131364477;
        public static final int normal_852sp=2131364478;
        public static final int normal_853dp=2131364479;
        public static final int normal_853sp=2131364480;
        public static final int normal_854dp=2131364481;
        public static final int normal_854sp=2131364482;
        public static final int normal_855dp=2131364483;
        public static final int normal_855sp=2131364484;
        public static final int normal_856dp=2131364485;
        public static final int normal_856sp=2131364486;
        public static final int normal_857dp=2131364487;
        public static final int normal_857sp=2131364488;
        public static final int normal_858dp=2131364489;
        public static final int normal_858sp=2131364490;
        public static final int normal_859dp=2131364491;
        public static final int normal_859sp=2131364492;
        public static final int normal_85dp=2131364493;
        public static final int normal_85sp=2131364494;
        public static final int normal_860dp=2131364495;
        public static final int normal_860sp=2131364496;
        public static final int normal_861dp=2131364497;
        public static final int normal_861sp=2131364498;
        public static final int normal_862dp=2131364499;
        public static final int normal_862sp=2131364500;
        public static final int normal_863dp=2131364501;
        public static final int normal_863sp=2131364502;
        public static final int normal_864dp=2131364503;
        public static final int normal_864sp=2131364504;
        public static final int normal_865dp=2131364505;
        public static final int normal_865sp=2131364506;
        public static final int normal_866dp=2131364507;
        public static final int normal_866sp=2131364508;
        public static final int normal_867dp=2131364509;
        public static final int normal_867sp=2131364510;
        public static final int normal_868dp=2131364511;
        public static final int normal_868sp=2131364512;
        public static final int normal_869dp=2131364513;
        public static final int normal_869sp=2131364514;
        public static final int normal_86dp=2131364515;
        public static final int normal_86sp=2131364516;
        public static final int normal_870dp=2131364517;
        public static final int normal_870sp=2131364518;
        public static final int normal_871dp=2131364519;
        public static final int normal_871sp=2131364520;
        public static final int normal_872dp=2131364521;
        public static final int normal_872sp=2131364522;
        public static final int normal_873dp=2131364523;
        public static final int normal_873sp=2131364524;
        public static final int normal_874dp=2131364525;
        public static final int normal_874sp=2131364526;
        public static final int normal_875dp=2131364527;
        public static final int normal_875sp=2131364528;
        public static final int normal_876dp=2131364529;
        public static final int normal_876sp=2131364530;
        public static final int normal_877dp=2131364531;
        public static final int normal_877sp=2131364532;
        public static final int normal_878dp=2131364533;
        public static final int normal_878sp=2131364534;
        public static final int normal_879dp=2131364535;
        public static final int normal_879sp=2131364536;
        public static final int normal_87dp=2131364537;
        public static final int normal_87sp=2131364538;
        public static final int normal_880dp=2131364539;
        public static final int normal_880sp=2131364540;
        public static final int normal_881dp=2131364541;
        public static final int normal_881sp=2131364542;
        public static final int normal_882dp=2131364543;
        public static final int normal_882sp=2131364544;
        public static final int normal_883dp=2131364545;
        public static final int normal_883sp=2131364546;
        public static final int normal_884dp=2131364547;
        public static final int normal_884sp=2131364548;
        public static final int normal_885dp=2131364549;
        public static final int normal_885sp=2131364550;
        public static final int normal_886dp=2131364551;
        public static final int normal_886sp=2131364552;
        public static final int normal_887dp=2131364553;
        public static final int normal_887sp=2131364554;
        public static final int normal_888dp=2131364555;
        public static final int normal_888sp=2131364556;
        public static final int normal_889dp=2131364557;
        public static final int normal_889sp=2131364558;
        public static final int normal_88dp=2131364559;
        public static final int normal_88sp=2131364560;
        public static final int normal_890dp=2131364561;
        public static final int normal_890sp=2131364562;
        public static final int normal_891dp=2131364563;
        public static final int normal_891sp=2131364564;
        public static final int normal_892dp=2131364565;
        public static final int normal_892sp=2131364566;
        public static final int normal_893dp=2131364567;
        public static final int normal_893sp=2131364568;
        public static final int normal_894dp=2131364569;
        public static final int normal_894sp=2131364570;
        public static final int normal_895dp=2131364571;
        public static final int normal_895sp=2131364572;
        public static final int normal_896dp=2131364573;
        public static final int normal_896sp=2131364574;
        public static final int normal_897dp=2131364575;
        public static final int normal_897sp=2131364576;
        public static final int normal_898dp=2131364577;
        public static final int normal_898sp=2131364578;
        public static final int normal_899dp=2131364579;
        public static final int normal_899sp=2131364580;
        public static final int normal_89dp=2131364581;
        public static final int normal_89sp=2131364582;
        public static final int normal_8dp=2131364583;
        public static final int normal_8sp=2131364584;
        public static final int normal_900dp=2131364585;
        public static final int normal_900sp=2131364586;
        public static final int normal_901dp=2131364587;
        public static final int normal_901sp=2131364588;
        public static final int normal_902dp=2131364589;
        public static final int normal_902sp=2131364590;
        public static final int normal_903dp=2131364591;
        public static final int normal_903sp=2131364592;
        public static final int normal_904dp=2131364593;
        public static final int normal_904sp=2131364594;
        public static final int normal_905dp=2131364595;
        public static final int normal_905sp=2131364596;
        public static final int normal_906dp=2131364597;
        public static final int normal_906sp=2131364598;
        public static final int normal_907dp=2131364599;
        public static final int normal_907sp=2131364600;
        public static final int normal_908dp=2131364601;
        public static final int normal_908sp=2131364602;
        public static final int normal_909dp=2131364603;
        public static final int normal_909sp=2131364604;
        public static final int normal_90dp=2131364605;
        public static final int normal_90sp=2131364606;
        public static final int normal_910dp=2131364607;
        public static final int normal_910sp=2131364608;
        public static final int normal_911dp=2131364609;
        public static final int normal_911sp=2131364610;
        public static final int normal_912dp=2131364611;
        public static final int normal_912sp=2131364612;
        public static final int normal_913dp=2131364613;
        public static final int normal_913sp=2131364614;
        public static final int normal_914dp=2131364615;
        public static final int normal_914sp=2131364616;
        public static final int normal_915dp=2131364617;
        public static final int normal_915sp=2131364618;
        public static final int normal_916dp=2131364619;
        public static final int normal_916sp=2131364620;
        public static final int normal_917dp=2131364621;
        public static final int normal_917sp=2131364622;
        public static final int normal_918dp=2131364623;
        public static final int normal_918sp=2131364624;
        public static final int normal_919dp=2131364625;
        public static final int normal_919sp=2131364626;
        public static final int normal_91dp=2131364627;
        public static final int normal_91sp=2131364628;
        public static final int normal_920dp=2131364629;
        public static final int normal_920sp=2131364630;
        public static final int normal_921dp=2131364631;
        public static final int normal_921sp=2131364632;
        public static final int normal_922dp=2131364633;
        public static final int normal_922sp=2131364634;
        public static final int normal_923dp=2131364635;
        public static final int normal_923sp=2131364636;
        public static final int normal_924dp=2131364637;
        public static final int normal_924sp=2131364638;
        public static final int normal_925dp=2131364639;
        public static final int normal_925sp=2131364640;
        public static final int normal_926dp=2131364641;
        public static final int normal_926sp=2131364642;
        public static final int normal_927dp=2131364643;
        public static final int normal_927sp=2131364644;
        public static final int normal_928dp=2131364645;
        public static final int normal_928sp=2131364646;
        public static final int normal_929dp=2131364647;
        public static final int normal_929sp=2131364648;
        public static final int normal_92dp=2131364649;
        public static final int normal_92sp=2131364650;
        public static final int normal_930dp=2131364651;
        public static final int normal_930sp=2131364652;
        public static final int normal_931dp=2131364653;
        public static final int normal_931sp=2131364654;
        public static final int normal_932dp=2131364655;
        public static final int normal_932sp=2131364656;
        public static final int normal_933dp=2131364657;
        public static final int normal_933sp=2131364658;
        public static final int normal_934dp=2131364659;
        public static final int normal_934sp=2131364660;
        public static final int normal_935dp=2131364661;
        public static final int normal_935sp=2131364662;
        public static final int normal_936dp=2131364663;
        public static final int normal_936sp=2131364664;
        public static final int normal_937dp=2131364665;
        public static final int normal_937sp=2131364666;
        public static final int normal_938dp=2131364667;
        public static final int normal_938sp=2131364668;
        public static final int normal_939dp=2131364669;
        public static final int normal_939sp=2131364670;
        public static final int normal_93dp=2131364671;
        public static final int normal_93sp=2131364672;
        public static final int normal_940dp=2131364673;
        public static final int normal_940sp=2131364674;
        public static final int normal_941dp=2131364675;
        public static final int normal_941sp=2131364676;
        public static final int normal_942dp=2131364677;
        public static final int normal_942sp=2131364678;
        public static final int normal_943dp=2131364679;
        public static final int normal_943sp=2131364680;
        public static final int normal_944dp=2131364681;
        public static final int normal_944sp=2131364682;
        public static final int normal_945dp=2131364683;
        public static final int normal_945sp=2131364684;
        public static final int normal_946dp=2131364685;
        public static final int normal_946sp=2131364686;
        public static final int normal_947dp=2131364687;
        public static final int normal_947sp=2131364688;
        public static final int normal_948dp=2131364689;
        public static final int normal_948sp=2131364690;
        public static final int normal_949dp=2131364691;
        public static final int normal_949sp=2131364692;
        public static final int normal_94dp=2131364693;
        public static final int normal_94sp=2131364694;
        public static final int normal_950dp=2131364695;
        public static final int normal_950sp=2131364696;
        public static final int normal_951dp=2131364697;
        public static final int normal_951sp=2131364698;
        public static final int normal_952dp=2131364699;
        public static final int normal_952sp=2131364700;
        public static final int normal_953dp=2131364701;
        public static final int normal_953sp=2131364702;
        public static final int normal_954dp=2131364703;
        public static final int normal_954sp=2131364704;
        public static final int normal_955dp=2131364705;
        public static final int normal_955sp=2131364706;
        public static final int normal_956dp=2131364707;
        public static final int normal_956sp=2131364708;
        public static final int normal_957dp=2131364709;
        public static final int normal_957sp=2131364710;
        public static final int normal_958dp=2131364711;
        public static final int normal_958sp=2131364712;
        public static final int normal_959dp=2131364713;
        public static final int normal_959sp=2131364714;
        public static final int normal_95dp=2131364715;
        public static final int normal_95sp=2131364716;
        public static final int normal_960dp=2131364717;
        public static final int normal_960sp=2131364718;
        public static final int normal_961dp=2131364719;
        public static final int normal_961sp=2131364720;
        public static final int normal_962dp=2131364721;
        public static final int normal_962sp=2131364722;
        public static final int normal_963dp=2131364723;
        public static final int normal_963sp=2131364724;
        public static final int normal_964dp=2131364725;
        public static final int normal_964sp=2131364726;
        public static final int normal_965dp=2131364727;
        public static final int normal_965sp=2131364728;
        public static final int normal_966dp=2131364729;
        public static final int normal_966sp=2131364730;
        public static final int normal_967dp=2131364731;
        public static final int normal_967sp=2131364732;
        public static final int normal_968dp=2131364733;
        public static final int normal_968sp=2131364734;
        public static final int normal_969dp=2131364735;
        public static final int normal_969sp=2131364736;
        public static final int normal_96dp=2131364737;
        public static final int normal_96sp=2131364738;
        public static final int normal_970dp=2131364739;
        public static final int normal_970sp=2131364740;
        public static final int normal_971dp=2131364741;
        public static final int normal_971sp=2131364742;
        public static final int normal_972dp=2131364743;
        public static final int normal_972sp=2131364744;
        public static final int normal_973dp=2131364745;
        public static final int normal_973sp=2131364746;
        public static final int normal_974dp=2131364747;
        public static final int normal_974sp=2131364748;
        public static final int normal_975dp=2131364749;
        public static final int normal_975sp=2131364750;
        public static final int normal_976dp=2131364751;
        public static final int normal_976sp=2131364752;
        public static final int normal_977dp=2131364753;
        public static final int normal_977sp=2131364754;
        public static final int normal_978dp=2131364755;
        public static final int normal_978sp=2131364756;
        public static final int normal_979dp=2131364757;
        public static final int normal_979sp=2131364758;
        public static final int normal_97dp=2131364759;
        public static final int normal_97sp=2131364760;
        public static final int normal_980dp=2131364761;
        public static final int normal_980sp=2131364762;
        public static final int normal_981dp=2131364763;
        public static final int normal_981sp=2131364764;
        public static final int normal_982dp=2131364765;
        public static final int normal_982sp=2131364766;
        public static final int normal_983dp=2131364767;
        public static final int normal_983sp=2131364768;
        public static final int normal_984dp=2131364769;
        public static final int normal_984sp=2131364770;
        public static final int normal_985dp=2131364771;
        public static final int normal_985sp=2131364772;
        public static final int normal_986dp=2131364773;
        public static final int normal_986sp=2131364774;
        public static final int normal_987dp=2131364775;
        public static final int normal_987sp=2131364776;
        public static final int normal_988dp=2131364777;
        public static final int normal_988sp=2131364778;
        public static final int normal_989dp=2131364779;
        public static final int normal_989sp=2131364780;
        public static final int normal_98dp=2131364781;
        public static final int normal_98sp=2131364782;
        public static final int normal_990dp=2131364783;
        public static final int normal_990sp=2131364784;
        public static final int normal_991dp=2131364785;
        public static final int normal_991sp=2131364786;
        public static final int normal_992dp=2131364787;
        public static final int normal_992sp=2131364788;
        public static final int normal_993dp=2131364789;
        public static final int normal_993sp=2131364790;
        public static final int normal_994dp=2131364791;
        public static final int normal_994sp=2131364792;
        public static final int normal_995dp=2131364793;
        public static final int normal_995sp=2131364794;
        public static final int normal_996dp=2131364795;
        public static final int normal_996sp=2131364796;
        public static final int normal_997dp=2131364797;
        public static final int normal_997sp=2131364798;
        public static final int normal_998dp=2131364799;
        public static final int normal_998sp=2131364800;
        public static final int normal_999dp=2131364801;
        public static final int normal_999sp=2131364802;
        public static final int normal_99dp=2131364803;
        public static final int normal_99sp=2131364804;
        public static final int normal_9dp=2131364805;
        public static final int normal_9sp=2131364806;

        static {
            alpha_tab_text_padding=2131364883;
        }
    }

    public static final class attr {
        /**  动画播放时间 
         */
        public static final int animPlayDuration=2130772318;
        /** 设置Badge背景颜色
         */
        public static final int badgeBackgroundColor=2130772071;
        /** 外框
         */
        public static final int border_color=2130772222;
        /** 外框的宽度 dp
         */
        public static final int border_size=2130772221;
        /**  将xml 写都 circle="true" 的tab 会被设置成 圆形 
         */
        public static final int circle=2130772376;
        public static final int init_lazy_item_offset=2130772297;
        public static final int no_tab_count=2130772072;
        public static final int normal_flag=2130772320;
        public static final int normal_hint=2130772321;
        public static final int normal_name=2130772319;
        /**  刷新控件的最大高度 
         */
        public static final int pullMaxHeight=2130772316;
        /** 刷新控件的初始高度 
         */
        public static final int pullMinViewHeight=2130772315;
        /**  刷新控件的view 
         */
        public static final int pullView=2130772313;
        /**  刷新控件的高度显示 
         */
        public static final int pullViewHeight=2130772314;
        /** 默认刷新高度
         */
        public static final int refreshHeight=2130772317;
        /** tab 默认图标
         */
        public static final int tabIconNormal=2130772064;
        /** tab 选中图标
         */
        public static final int tabIconSelected=2130772065;
        /** tab的文字
         */
        public static final int tabText=2130772066;
        /** tab 文字大小
         */
        public static final int tabTextSize=2130772067;
        /** 默认文字颜色
         */
        public static final int textColorNormal=2130772069;
        /** 选中文字颜色
         */
        public static final int textColorSelected=2130772070;
        /** 文案的padding
         */
        public static final int textPadding=2130772068;
        /**  将xml 写都 radius=40dp 的tab 会被设置成 该角度 
         */
        public static final int radius=2130772377;
        /** 每个Item的高度 ，单位为dp
         */
        public static final int height_space = 2130772285;
        /** 每个Item的宽度 ，单位为dp
         */
        public static final int width_space = 2130772284;
        /**
         * 表示所继承的style的id
         */
        public static final int customImageViewStyle;

        static {
            customImageViewStyle = 2130772439;
        }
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
