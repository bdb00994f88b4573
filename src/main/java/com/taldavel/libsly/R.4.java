package com.taldavel.libsly;

public final class R {
		
	public static final class dimen {
		public static final int alpha_tab_text_padding;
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
	
	
}
