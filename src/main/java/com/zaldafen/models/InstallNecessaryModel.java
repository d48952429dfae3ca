/*
 * Keeps one shared list of apps recommended for install. It fills that list from a paged server
 * query, or from a fixed built-in set when no server entries have arrived, and queues downloads
 * for entries that are missing from the device or older there. The constructor registers the model
 * on a single list protocol, which the paged-query base reaches through itemCount and protocolAt.
 * Each successful reply advances currentPage, records totalPages and appends to serverList every
 * entry not already installed at the same or a newer version code. initData must run after those
 * replies to use them, and downloadNecessaryApp and downloadAll then check each entry against the
 * installed-app map and the download model before starting or caching it.
 */
package com.zaldafen.models;

import com.oblarix.netmarket.Conjunction;
import com.calnera.netmarket.ZaldaFenApplication;
import com.calnera.netmarketsdk.R;
import com.zenrivo.AppListProtocol;
import com.zenrivo.PagedQueryManager;
import com.zaldafen.data.LocalAppInfo;
import com.zaldafen.data.LocalAppInfo.AppAttributes;
import com.zaldafen.network.NetworkStatus;
import com.zaldafen.protocols.ProtocolBase;
import com.zaldafen.protocols.data.AppGeneralData;
import com.zaldafen.protocols.data.AppListProtocolData;
import com.zaldafen.utility.MyUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * State persists across calls because getInstance hands out one lazily built object; the
 * constructor stays public, so other instances can still be made directly.
 */
public class InstallNecessaryModel extends PagedQueryManager {

	/**
	 * Number of protocols reported by itemCount; protocolAt resolves only
	 * KPROTOCOL_INDEX_INSTALLNECE among the indexes below this count.
	 */
	public static final int KPROTOCOL_COUNT = 1;
	public static final int KPROTOCOL_INDEX_INSTALLNECE = 0;

	/**
	 * Starts at 0 and is set to 1000 by initData only when server entries are used; the built-in
	 * branch never touches it, so it keeps whatever value an earlier call left.
	 */
	public long dataType = 0;
	/**
	 * Null until the first getInstance call, then the object every later call returns.
	 */
	private static InstallNecessaryModel instance;

	/**
	 * The model's only protocol; built and registered in the constructor, and matched by equals in
	 * the success callback to tell its replies apart.
	 */
	private AppListProtocol listProtocol;
	/**
	 * 必备应用
	 */
	private ArrayList<AppGeneralData> necessaryList;
	//从服务器获取的必备应用
	private ArrayList<AppGeneralData> serverList;

	//内置的必备应用
	private ArrayList<AppGeneralData> bundledList;
	
	/**
	 * Returns the live list, not a copy, so callers see later changes. It is null until initData
	 * runs, and after a server-backed initData it is the very object serverList names.
	 */
	public ArrayList<AppGeneralData> installNecessaryList() {
		return necessaryList;
	}
	
	/**
	 * The test is ten or more despite the name: 10 entries gives true, 9 gives false, and a null
	 * list before initData gives false.
	 */
	public boolean moreThanTenItems() {
		if (necessaryList != null && necessaryList.size() >= 10) {
			return true;
		}
		return false;
	}
	/**
	 * Creates the empty serverList that success callbacks append to; necessaryList and bundledList
	 * stay null until initData runs.
	 */
	public InstallNecessaryModel() {
		listProtocol = new AppListProtocol();
		serverList = new ArrayList<AppGeneralData>();
		
		// Registers this model as a listener on the list protocol so the overridden query
		// callbacks below can receive its results.
		listProtocol.enqueueListener(this);
		// The page number is formatted into the keyword once, with the value currentPage holds
		// while the constructor runs; nothing in this class rewrites the keyword afterwards.
		// Locale.US keeps the digits ASCII whatever the device locale.
		listProtocol.setKeyword(String.format(Locale.US, "http://market.example/?m=category&a=index&atypeId=1&page=%d", currentPage));
	}

	/**
	 * Chooses where necessaryList comes from. With, say, 5 server entries already collected,
	 * necessaryList becomes that same list and no built-in data is built. With none, the built-in
	 * entries are created and only those not installed at an equal or newer version code are kept.
	 * Each pass through the built-in branch replaces necessaryList with a new list, dropping
	 * whatever an earlier call put there.
	 */
	public void initData() {
		// serverList only grows inside queryServerDataSucceed, so a call before any successful
		// reply takes the built-in branch.
		if (serverList != null && serverList.size() != 0) {
			// Assigns the reference, not a copy, so later pages appended to serverList also show
			// up in necessaryList.
			necessaryList = serverList;
			dataType = 1000;
		} else {
			// necessaryList must be non-null before filterNewApps runs, because that method adds
			// to it directly without checking.
			necessaryList = new ArrayList<AppGeneralData>();
			bundledList = new ArrayList<AppGeneralData>();
			
			//服务器没有数据时使用内置列表
			AppGeneralData appGeneralData1 = new AppGeneralData();
			// Every built-in entry sets the same fields in the same order; filterNewApps reads
			// only the package name and version code, while the download model receives the whole
			// object.
			AppGeneralData appGeneralData2 = new AppGeneralData();
		    appGeneralData2.setAdminDesc("基于Android平台的腾讯微信服务，带给您全新的移动即时通信体验。您可以使用微信软件快速地发送消息，即时拍照分享，随时随地联系身边的朋友。支持基于Android平台的手机终端设备。为了保护您的隐私，微信不会自动扫描和上传您的手机通讯录。并且不透露信息是否已读，降低收信压力。\r\n \r\n功能简介： \r\n1.快速消息：极速轻快的楼层式消息对话，带给您飞一般的手机聊天体验；\r\n2.照片分享：可调用手机拍照或插入相册图片,照片任意发，只需支付流量费用；\r\n3.设置头像：给自己设置个性化头像,让您在好友的微信里看起来更亲切。\r\n\r\n【功能特色】\r\n1、实时对讲，多人实时语音聊天；\r\n2、将正在听的歌曲摇到手机里；\r\n3、群聊支持二维码，扫一扫就能加入；\r\n4、聊天记录可以迁移到另外的手机上；\r\n5、可以设置语音提醒，重要事项不再错过；\r\n6、语音可以撤销发送；\r\n7、可以回复陌生人的打招呼，还能加备注；\r\n8、朋友发来的位置可以导航。");
		    appGeneralData2.setAverage(4.0f);
		    appGeneralData2.setDownloadCount("3346万次");
		    appGeneralData2.setDownloadUrl("/app?id=28366&client_id=145&channel_id=&co_id=0&uniquely_code=000000000000000");
		    appGeneralData2.setIcon("/app0/28/28366/icon/640576_480.png");
		    appGeneralData2.setId("28366");
		    appGeneralData2.setInfo("http://market.example/?m=show&a=index&appId=28366&coId=0");
		    appGeneralData2.setName("微信");
		    appGeneralData2.setOfficial(1);
		    appGeneralData2.setPatchSize(0);
		    appGeneralData2.setPkgName("com.tencent.mm");
		    appGeneralData2.setSize(25280199);
		    appGeneralData2.setUpDatedAt("2014-05-23");
		    appGeneralData2.setVersionCode(440);
		    appGeneralData2.setVersionName("5.3.0.51_r697493");
		    // Entries reach necessaryList in the order they are added here, because filterNewApps
		    // walks the list front to back and only skips items.
		    bundledList.add(appGeneralData2);
		    
		    AppGeneralData appGeneralData3 = new AppGeneralData();
		    appGeneralData3.setAdminDesc("【基本功能介绍】用百度地图，快速定位你的位置，探索周边美食娱乐。不但可以找位置，还能帮你“到那去“，公交、驾车、步行三种出行方式任你选择，还有蚯蚓路线、免费语音导航、时间胶囊让你出行无忧。丰富的贴心功能，帮你玩转地图。离线地图，节省流量。收藏夹可以同步云端，实现电脑、手机、Pad三端贯通，永不丢失。【注意】语音导航和电子狗会持续使用GPS定位服务，切换至后台播报时，仍会保持GPS连接，相比其他操作会消耗更多的电量。使用位置共享过程中，您可以随时退出，中止位置共享。百度地图不会将您的真实位置暴漏或直接提供给任意第三方。【江湖救急】，遇到问题请快速联系我们用户论坛:http://tieba.baidu.com/百度手机地图邮件支持:mapapp@baidu.com官方微博：http://weibo.com/n/百度地图");
				appGeneralData3.setAverage(4.7f);
			    appGeneralData3.setDownloadCount("707万次");
			    appGeneralData3.setDownloadUrl("/app?id=17896&client_id=145&channel_id=&co_id=0&uniquely_code=000000000000000");
			    appGeneralData3.setIcon("/app0/17/17896/icon/635628.png");
			    appGeneralData3.setId("17896");
			    appGeneralData3.setInfo("http://market.example/?m=show&a=index&appId=17896&coId=0");
			    appGeneralData3.setName("百度地图");
			    appGeneralData3.setOfficial(1);
			    appGeneralData3.setPatchSize(0);
			    appGeneralData3.setPkgName("com.baidu.BaiduMap");
			    appGeneralData3.setSize(19532222);
			    appGeneralData3.setUpDatedAt("2014-05-16");
			    appGeneralData3.setVersionCode(523);
			    appGeneralData3.setVersionName("7.0.3");
			    bundledList.add(appGeneralData3);
			    
			    AppGeneralData appGeneralData4 = new AppGeneralData();
			    appGeneralData4.setAdminDesc("时光如梭，转眼一年有余，《保卫萝卜2：极地冒险》终于与玩家见面了，感谢所有粉丝一年来对萝卜以及萝卜团队的热爱与支持，宽容与期待！我们由衷地希望《保卫萝卜2》可以给您和您的家人、朋友带来更多惊喜和欢乐！\r\n\r\n\r\n4个主题，65个关卡，奇趣刺激的冒险之旅等待您的启程！\r\n14个炮塔陆续登场，等候您的召唤！\r\n195个特殊任务，全新的紫水晶任务奖杯，丰厚的宝石奖励等您来拿！\r\n萝卜家族又添神秘新成员，他们将与您并肩作战！\r\n“全体减速”、“全体冰冻”、“必杀炸弹”等魔法特技悉数登场，助您收获金萝卜！\r\n全新模式“双出口”、“怪物堡垒”、“随机炮塔”、“终极BOSS战”开启，更多惊奇等您探索！\r\n接入社交圈子，和好友一起拼进度、比排行！\r\n接入新浪微博排名比拼成就，还等什么？快快下载吧！\r\n\r\n《保卫萝卜》游戏历程\r\n\r\n2012年8月，《保卫萝卜》1代正式登录AppStore开放下载。\r\n2012年9月，中国区TOP1，亚洲各市场TOP3，被超过120个国家推荐为热门游戏！\r\n2012年12月，荣获苹果官方AppStore年度最佳游戏提名！\r\n2013年2月，荣获2012年度最佳手机单机游戏大奖！\r\n2013年5月，《保卫萝卜》1代IOS平台下载突破5000万。\r\n2013年7月，荣获“手游奥斯卡”星耀最好评年度大奖！\r\n2013年11月，《保卫萝卜2：极地冒险》完成开发提交AppStore审核。\r\n2013年11月21日，《保卫萝卜2：极地冒险》IOS版全球免费开放下载！\r\n2014年1月16日，《保卫萝卜2：极地冒险》正式首发上线！\r\n\r\n温馨提示： \r\n最新android系统4.4 art模式萝卜暂时不支持是导致部分用户奔溃的原因。可以在用户评论里发一下解决办法。\r\nART模式下无法运行\r\n解决办法：系统设置 - 运行环境 - 修改为Use dalvik模式即可\r\n");
			    appGeneralData4.setAverage(4.6f);
			    appGeneralData4.setDownloadCount("69万次");
			    appGeneralData4.setDownloadUrl("/app?id=265773&client_id=145&channel_id=&co_id=0&uniquely_code=000000000000000");
			    appGeneralData4.setIcon("/app0/265/265773/icon/617998_480.png");
			    appGeneralData4.setId("265773");
			    appGeneralData4.setInfo("http://market.example/?m=show&a=index&appId=265773&coId=0");
			    appGeneralData4.setName("保卫萝卜2");
			    appGeneralData4.setOfficial(1);
			    appGeneralData4.setPatchSize(0);
			    appGeneralData4.setPkgName("com.carrot.iceworld");
			    appGeneralData4.setSize(52420894);
			    appGeneralData4.setUpDatedAt("2014-04-23");
			    appGeneralData4.setVersionCode(139);
			    appGeneralData4.setVersionName("1.0.2");
			    bundledList.add(appGeneralData4);
			    
			    AppGeneralData appGeneralData5 = new AppGeneralData();
			    appGeneralData5.setAdminDesc("《植物大战僵尸2》是《植物大战僵尸》的全新续作。在沿袭了经典的植物防御僵尸玩法的基础上，新增了植物能量、手势道具、僵尸设定图及游戏关卡的选择场景，玩家将可以体验到古埃及、海盗湾及狂野西部三大主要关卡等新鲜元素。游戏同时集成了即时战略、塔防御战和卡片收集等要素，玩家控制植物抵御僵尸的进攻，保护这片植物园。 这款游戏要求玩家既有是大脑的智慧，又有小脑的反应。在有了正确的战略思想之后，还要靠战术将战略实现出来。战术范围包括很广，植物的搭配、战斗时的阵型、植物与僵尸相遇时是战是防这都属于战术的范畴。正确的战术是玩家在战斗中胜利关键。选择正确的战术，需要先分析情况，再做出决定。那么提高战术水平也是要提高分析情况的能力。 该游戏创意独特，操作感极好，游戏画面唯美可爱，音效协调。而丰富的游戏模式，更使得小游戏的可玩性大大提高。不同年龄、地域、信仰的人，相信都会从中感受到轻松的乐趣。\r\n \r\n");
			    appGeneralData5.setAverage(5.0f);
			    appGeneralData5.setDownloadCount("522万次");
			    appGeneralData5.setDownloadUrl("/app?id=252178&client_id=145&channel_id=&co_id=0&uniquely_code=000000000000000");
			    appGeneralData5.setIcon("/app0/252/252178/icon/638306_320.png");
			    appGeneralData5.setId("252178");
			    appGeneralData5.setInfo("http://market.example/?m=show&a=index&appId=252178&coId=0");
			    appGeneralData5.setName("植物大战僵尸2高清版");
			    appGeneralData5.setOfficial(1);
			    appGeneralData5.setPatchSize(0);
			    appGeneralData5.setPkgName("com.popcap.pvz2cthdyyss");
			    appGeneralData5.setSize(58292893);
			    appGeneralData5.setUpDatedAt("2014-05-20");
			    appGeneralData5.setVersionCode(114);
			    appGeneralData5.setVersionName("1.1.4");
			    bundledList.add(appGeneralData5);
			    
			    AppGeneralData appGeneralData6 = new AppGeneralData();
			    appGeneralData6.setAdminDesc("两亿多用户的共同选择，用户量领先的专业天气软件！湖南卫视《天天向上》栏目组强烈推荐，装机必备！长期占据各大安卓市场天气类前列!（注：内存清理或管家类应用可能会杀掉墨迹天气的服务，导致无法及时更新天气和时钟，请在内存清理或管家类应用中，将墨迹天气加入白名单，以便我们更好的为您服务！）我们等了整整五年！她终于来了！今天起，重磅红利！只要你下载墨迹天气Andriod3.1版!就送嘘寒问暖的萌妹纸一枚!瞬间上手，即刻到家！");
				appGeneralData6.setAverage(4.3f);
			    appGeneralData6.setDownloadCount("602万次");
			    appGeneralData6.setDownloadUrl("/app?id=10321&client_id=145&channel_id=&co_id=0&uniquely_code=000000000000000");
			    appGeneralData6.setIcon("/app0/10/10321/icon/626970_240.png");
			    appGeneralData6.setId("10321");
			    appGeneralData6.setInfo("http://market.example/?m=show&a=index&appId=10321&coId=0");
			    appGeneralData6.setName("墨迹天气");
			    appGeneralData6.setOfficial(1);
			    appGeneralData6.setPatchSize(0);
			    appGeneralData6.setPkgName("com.moji.mjweather");
			    appGeneralData6.setSize(9773982);
			    appGeneralData6.setUpDatedAt("2014-05-08");
			    appGeneralData6.setVersionCode(32002);
			    appGeneralData6.setVersionName("3.20.02");
			    bundledList.add(appGeneralData6);
			    
			    AppGeneralData appGeneralData7 = new AppGeneralData();
			    appGeneralData7.setAdminDesc("《我叫MT Online》安卓版《优亿市场》火爆首发，游戏根据著名动漫作品《我叫MT》改编，采用卡牌战斗的经典方式，还原了动漫中的人物角色性格和搞笑做派，同时把《魔兽世界》各大经典副本以独特的方式展现出来，让你以一种崭新的方式重新体验艾泽拉斯的掌中世界！\r\n游戏特色：\r\n★ 经典职业、经典角色一个不少，组建出你自己的战斗团队。\r\n★ 数百种卡牌，丰富的卡牌收集、进化和养成系统。\r\n★ 经典的副本再现，全自动的战斗模式。\r\n★ 与好友协力，共同组建强大的队伍。\r\n");
			    appGeneralData7.setAverage(5.0f);
			    appGeneralData7.setDownloadCount("9万次");
			    appGeneralData7.setDownloadUrl("/app?id=132523&client_id=145&channel_id=&co_id=0&uniquely_code=000000000000000");
			    appGeneralData7.setIcon("/app0/132/132523/icon/632697_320.png");
			    appGeneralData7.setId("132523");
			    appGeneralData7.setInfo("http://market.example/?m=show&a=index&appId=132523&coId=0");
			    appGeneralData7.setName("我叫MT");
			    appGeneralData7.setOfficial(1);
			    appGeneralData7.setPatchSize(0);
			    appGeneralData7.setPkgName("com.locojoy.punchbox.immt_a_chs");
			    appGeneralData7.setSize(132996120);
			    appGeneralData7.setUpDatedAt("2014-05-13");
			    appGeneralData7.setVersionCode(3610);
			    appGeneralData7.setVersionName("3.6.1.0");
			    bundledList.add(appGeneralData7);
			    
			    AppGeneralData appGeneralData8 = new AppGeneralData();
			    appGeneralData8.setAdminDesc("傲游云浏览器Android版是针对Android系统精心打造的浏览器, 同时也是全球首款拥有云标签、云推送、云下载、云收藏功能的多标签网页浏览器。炫酷的界面，创新的手势操作、阅读模式、应用中心等强大功能，给用户带来畅快的新时代移动浏览体验。 \r\n\r\n全平台云服务\r\n云推送：支持文字、图片、链接、标签在Windows，iOS，Mac间进行数据传输；\r\n云下载：实现用户数据随时随地上传云端，并支持各类下载文件格式；\r\n云标签：随时同步并打开Windows，iOS，Mac上的标签内容；\r\n云同步：让账户数据（收藏、选项设置、智能填表等）在多平台上瞬间同步。\r\n\r\n炫酷全屏 \r\n全新体验独特的扇形菜单，快捷点划更顺畅；\r\n多窗口便利操控，不同页面轻松切换；\r\n最大化网页可视面积，自动适配调整网页大小，展现最佳效果。\r\n\r\n应用中心\r\n手机酷站，海量新闻资讯任你选；\r\nWeb app方式呈现，结构清晰，即点即用；\r\n操作便捷，一键完成。\r\n\r\n快捷手势\r\n独特手势，快速实现新建、关闭、切换标签等操作，让掌中浏览更便捷；\r\n自定义手势，执行更多不同操作。\r\n\r\n智能悦读 \r\n智能预读 —— 提前加载下一页，无需等待，让阅读更顺畅；\r\n夜间模式 —— 自定义调节屏幕亮度，使界面柔和，贴心保护眼睛；\r\n阅读模式 —— 隐藏无关内容，任意调整文字大小，专注阅读防止干扰。\r\n\r\n省流模式\r\n浏览网页速度更快更省流量；\r\n轻松切换WWW\\WAP页面打开方式，速度和体验两不误。\r\n");
			    appGeneralData8.setAverage(4.3f);
			    appGeneralData8.setDownloadCount("19万次");
			    appGeneralData8.setDownloadUrl("/app?id=10439&client_id=145&channel_id=&co_id=0&uniquely_code=000000000000000");
			    appGeneralData8.setIcon("/app0/10/10439/icon/640015_213.png");
			    appGeneralData8.setId("10439");
			    appGeneralData8.setInfo("http://market.example/?m=show&a=index&appId=10439&coId=0");
			    appGeneralData8.setName("傲游云浏览器");
			    appGeneralData8.setOfficial(1);
			    appGeneralData8.setPatchSize(0);
			    appGeneralData8.setPkgName("com.mx.browser");
			    appGeneralData8.setSize(4273039);
			    appGeneralData8.setUpDatedAt("2014-05-22");
			    appGeneralData8.setVersionCode(2878);
			    appGeneralData8.setVersionName("4.2.4.2000");
			    bundledList.add(appGeneralData8);
			    
			    AppGeneralData appGeneralData9 = new AppGeneralData();
			    appGeneralData9.setAdminDesc("内容提要：\r\n这是一个很有意思的短视频分享社区 明星名人在玩，你的QQ好友、微博好友也在玩 各种用户原创的美女、创意、搞笑和自拍视频，应有尽有，令你目不暇接 你也可以用分段拍摄轻松拍出好玩的视频哦 产品主要功能： 8秒短视频，讲述你我的故事 分段拍摄，操作极简，让创意无限 视频流量和图片一样小，观看流畅 众多明星名人欢乐自拍，等你来关注 支持QQ号、腾讯微博帐号登录，与小伙伴们一起互动 支持转发，评论和赞三种互动形式；\r\n业内首创转发和原创分离，打造最纯净的社区浏览体验 支持将视频分享到腾讯微博、微信好友、朋友圈，无缝触达腾讯好友关系圈 目前已入驻的明星： 何炅、谢娜、维嘉、吴昕、杜海涛、李静、吴宗宪、曲婉婷、羽泉、郑则仕、胡兵、海清、蔡健雅、王蓉、董璇、高晓攀、杨紫、邓家佳、陈赫、杨幂、陈柏霖、金志文、尚雯婕、孙艺洲、华少、曹寅、angelababy、朱丹、戴军、郑则仕等。他们都在，就差你啦！ 系统要求： Android 4.0及以上版本");
			    appGeneralData9.setAverage(5.0f);
			    appGeneralData9.setDownloadCount("7万次");
			    appGeneralData9.setDownloadUrl("/app?id=235330&client_id=145&channel_id=&co_id=0&uniquely_code=000000000000000");
			    appGeneralData9.setIcon("/app0/235/235330/icon/589413_320.png");
			    appGeneralData9.setId("235330");
			    appGeneralData9.setInfo("http://market.example/?m=show&a=index&appId=235330&coId=0");
			    appGeneralData9.setName("微视");
			    appGeneralData9.setOfficial(1);
			    appGeneralData9.setPatchSize(0);
			    appGeneralData9.setPkgName("com.tencent.weishi");
			    appGeneralData9.setSize(13347819);
			    appGeneralData9.setUpDatedAt("2014-03-24");
			    appGeneralData9.setVersionCode(24);
			    appGeneralData9.setVersionName("2.1.0");
			    bundledList.add(appGeneralData9);
			    
			    AppGeneralData appGeneralData10 = new AppGeneralData();
			    appGeneralData10.setAdminDesc("淘宝客户端依托淘宝网强大的自身优势,整合旗下团购聚划算、品质保证淘宝商城、商品品类丰富的淘宝集市为一体,为用户提供更方便快捷流畅、随时随地进行移动购物的完美体验。更具有搜索、比价、物流订单查询、安全支付宝支付、收藏评价、我的动态、导航、打折促销、手机专享、购物车合并付款等功能。");
			    appGeneralData10.setAverage(4.6f);
			    appGeneralData10.setDownloadCount("205万次");
			    appGeneralData10.setDownloadUrl("/app?id=8004&client_id=145&channel_id=&co_id=0&uniquely_code=000000000000000");
			    appGeneralData10.setIcon("/app0/8/8004/icon/621388_480.png");
			    appGeneralData10.setId("8004");
			    appGeneralData10.setInfo("http://market.example/?m=show&a=index&appId=8004&coId=0");
			    appGeneralData10.setName("淘宝");
			    appGeneralData10.setOfficial(1);
			    appGeneralData10.setPatchSize(0);
			    appGeneralData10.setPkgName("com.taobao.taobao");
			    appGeneralData10.setSize(35117417);
			    appGeneralData10.setUpDatedAt("2014-04-28");
			    appGeneralData10.setVersionCode(98);
			    appGeneralData10.setVersionName("4.2.2");
			    bundledList.add(appGeneralData10);
			    
			    AppGeneralData appGeneralData11 = new AppGeneralData();
			    appGeneralData11.setAdminDesc("====朋友就是要来往====\r\n\r\n来往（www.laiwang.com）是阿里巴巴推出的一款跨平台的即时通讯工具，通过来往可以进行免费的语音、短视频、图片、短信聊天，还提供了阅后即焚、手写涂鸦、有声动态表情等好玩有趣的功能，同时，支持超过500人的多人群聊，以及含有海量内容的扎堆，帮助我们认识有同样兴趣的陌生好友，建立人脉，是现在最流行的社交软件！\r\n \r\n\r\n\r\n【功能介绍】\r\n[聊天] 可以发语音、文字消息、动态表情、图片、短视频、位置等，还能建群，最高支持500人，企业开会都没问题，而且全部免费；\r\n[动态] 与朋友分享自己的生活点滴，即使分隔千里也从未离开\r\n[短片] 新增火爆的短片功能，用9秒记录精彩瞬间，开启互动分享全新模式\r\n[扎堆] 这里有明星发布的真实生活，还有各种兴趣小组，让你看到自己感兴趣的内容\r\n[敲门] 回答有趣的问题，结识兴趣相投的朋友\r\n[邀请] 邀请朋友安装和注册来往，输入你的暗号，你和朋友都可获得现金奖励\r\n[阅后即焚] 帮你保守秘密的神秘武器，无论发给Ta语音信息或图片都可以不留痕迹\r\n[涂鸦] 可以画出自己的心意发送给Ta，也可以圈点图片做标记，随心所欲\r\n[好友雷达] 轻松添加周围同时按下雷达的人\r\n[扫一扫] 可以扫二维码加好友，还可扫描商品条码、图书封面、CD封面\r\n[热门活动]聚集来往最热的官方活动，及时查看活动获奖名单，不再错过好活动\r\n【从现在开始，下载来往客户端，与你的好友常来常往】\r\n\r\n更新内容\r\n1、一键进扎堆，快速浏览和搜索，分享便捷；\r\n2、聊天体验优化，超快超爽；\r\n3、修复了部分场景漏洞，体验更平滑。\r\n");
			    appGeneralData11.setAverage(5.0f);
			    appGeneralData11.setDownloadCount("25万次");
			    appGeneralData11.setDownloadUrl("/app?id=60248&client_id=145&channel_id=&co_id=0&uniquely_code=000000000000000");
			    appGeneralData11.setIcon("/app0/60/60248/icon/622137_240.png");
			    appGeneralData11.setId("60248");
			    appGeneralData11.setInfo("http://market.example/?m=show&a=index&appId=60248&coId=0");
			    appGeneralData11.setName("来往");
			    appGeneralData11.setOfficial(1);
			    appGeneralData11.setPatchSize(0);
			    appGeneralData11.setPkgName("com.alibaba.android.babylon");
			    appGeneralData11.setSize(25680949);
			    appGeneralData11.setUpDatedAt("2014-04-29");
			    appGeneralData11.setVersionCode(14041901);
			    appGeneralData11.setVersionName("5.0.3");
			    bundledList.add(appGeneralData11);
			    
			    AppGeneralData appGeneralData12 = new AppGeneralData();
			    appGeneralData12.setAdminDesc("十二年原创，不忘初心。科幻、网游、武侠、情感、修仙、穿越、官场…这丰富的阅读盛宴，是起点读书给你最长情的陪伴。\r\n1.\t火热连载闪电更\r\n允许你遇见一本像完美世界、星战风暴、末法王座这样的好书，热血疯追最新最热的正版章节，生活就是要有这么点期待不是么\r\n2.\t海量完本随心看\r\n总裁娇妻、异世重生、同居艳遇、校花美女、伦理爽文…小无聊小郁闷时，信手拈本小说来读，定不负时光\r\n3.\t连线大神面对面\r\n在这里作者大神离你并不遥远，看到激动处，絮絮叨叨狠狠吐槽一番也未尝不可 \r\n");
			    appGeneralData12.setAverage(5.0f);
			    appGeneralData12.setDownloadCount("31万次");
			    appGeneralData12.setDownloadUrl("/app?id=44152&client_id=145&channel_id=&co_id=0&uniquely_code=000000000000000");
			    appGeneralData12.setIcon("/app0/44/44152/icon/607752_320.png");
			    appGeneralData12.setId("44152");
			    appGeneralData12.setInfo("http://market.example/?m=show&a=index&appId=44152&coId=0");
			    appGeneralData12.setName("起点读书");
			    appGeneralData12.setOfficial(1);
			    appGeneralData12.setPatchSize(0);
			    appGeneralData12.setPkgName("com.qidian.QDReader");
			    appGeneralData12.setSize(4152135);
			    appGeneralData12.setUpDatedAt("2014-04-08");
			    appGeneralData12.setVersionCode(129);
			    appGeneralData12.setVersionName("4.6.4");
			    bundledList.add(appGeneralData12);
			    
			    AppGeneralData appGeneralData13 = new AppGeneralData();
			    appGeneralData13.setAdminDesc("主要功能：\r\n旅游线路：提供多达2万条跟团旅游线路的查询预订功能，随身查看详细的特色介绍、行程安排、资费说明、用户反馈等信息。                                    \r\n\r\n旅游攻略分享：遍布全球近千个旅游胜地的数万篇旅游出行攻略，由资深旅游达人们亲笔撰写，为您的完美旅行出谋划策。\r\n\r\n新增火车票查询：全国最新3949条火车线路时刻表，包括日期、车次、车站信息。\r\n\r\n用户中心：注册与登录，实时看您的订单信息、优惠券信息。及时了解订单状态的变化，方便快捷地对我们的服务提出您的宝贵意见和建议。\r\n\r\n帮助信息：提供APP使用相关、线路预订、价格付款、住宿相关以及线路行程等Q&A。\r\n");
			    appGeneralData13.setAverage(4.5f);
			    appGeneralData13.setDownloadCount("5000次");
			    appGeneralData13.setDownloadUrl("/app?id=84399&client_id=145&channel_id=&co_id=0&uniquely_code=000000000000000");
			    appGeneralData13.setIcon("/app0/84/84399/icon/631473_480.png");
			    appGeneralData13.setId("84399");
			    appGeneralData13.setInfo("http://market.example/?m=show&a=index&appId=84399&coId=0");
			    appGeneralData13.setName("途牛旅游");
			    appGeneralData13.setOfficial(1);
			    appGeneralData13.setPatchSize(0);
			    appGeneralData13.setPkgName("com.tuniu.app.ui");
			    appGeneralData13.setSize(6094748);
			    appGeneralData13.setUpDatedAt("2014-05-12");
			    appGeneralData13.setVersionCode(26);
			    appGeneralData13.setVersionName("3.8.3");
			    bundledList.add(appGeneralData13);
			    
			    AppGeneralData appGeneralData14 = new AppGeneralData();
			    appGeneralData14.setAdminDesc("产品介绍：\r\n凤凰视频客户端——眼见为实，网尽新闻现场！\r\n凤凰网官方出品凤凰视频手机应用，视频新闻资源全整合，24小时直击天下大事，更有美女、搞笑、游戏等多元视频内容随点随看。\r\n\r\n1.视频现场 内容为王 \r\n全球重大新闻事件独家视频现场：公正报道，深度解读，及时推送；新闻现场全方位覆盖时政财经、军情战武、娱乐时尚、历史文化各个领域，日更新超过1000条，劲爆猛料、宅男福利，绝对让你笑尿；\r\n\r\n2.实时直播 不容错过\r\n凤凰卫视资讯台、中文台、香港台24小时直播实时收看，随时随地想看就看，支持直播播出提醒，精彩不错过；\r\n\r\n3.卫视独家 应有尽有\r\n凤凰卫视超过59档王牌栏目任意点播，《军情观察室》《锵锵三人行》《凤凰大视野》《鲁豫有约》《一虎一席谈》《美女私房菜》等一个都不能少！\r\n\r\n4.稀缺片源 海量片库\r\n丰富纪录片,想看就看,《毛泽东计划访美为何未成行》,《谍海妖姬川岛芳子的传奇一生》,《动物犯罪现场》我们都有。\r\n\r\n5.大屏盛宴 至尊畅享\r\n支持DLNA，一键推送，通过各种盒子连接电视后尽享大屏播放。\r\n\r\n6.亲密互动 立体分享 \r\n全新分享功能，支持新浪微博、腾讯微博、人人网、微信及朋友圈、QQ及QQ空间，好内容轻松分享给好友。\r\n\r\n7.便捷操作 酷炫体验\r\n贴心滑动操作，滑动换频道、滑动换台、滑动返回，一滑到底。\r\n\r\n8.批量下载 一键到位\r\n支持离线观看，头条视频更是支持一键批量离线。\r\n\r\n欢迎您提供好的改进建议与意见\r\n凤凰视频用户QQ交流群：7479076\r\n新浪官方微博：@凤凰视频客户端 http://weibo.com/ifengvideoapp");
				appGeneralData14.setAverage(5.0f);
			    appGeneralData14.setDownloadCount("81万次");
			    appGeneralData14.setDownloadUrl("/app?id=27177&client_id=145&channel_id=&co_id=0&uniquely_code=000000000000000");
			    appGeneralData14.setIcon("/app0/27/27177/icon/562044_320.png");
			    appGeneralData14.setId("27177");
			    appGeneralData14.setInfo("http://market.example/?m=show&a=index&appId=27177&coId=0");
			    appGeneralData14.setName("凤凰视频");
			    appGeneralData14.setOfficial(1);
			    appGeneralData14.setPatchSize(0);
			    appGeneralData14.setPkgName("com.ifeng.newvideo");
			    appGeneralData14.setSize(11802805);
			    appGeneralData14.setUpDatedAt("2014-03-24");
			    appGeneralData14.setVersionCode(6061);
			    appGeneralData14.setVersionName("6.6.1");
			    bundledList.add(appGeneralData14);
			    
			    AppGeneralData appGeneralData15 = new AppGeneralData();
			    appGeneralData15.setAdminDesc("有缘是时下最受大众单身男女亲睐的婚恋交友软件。有缘网专注于通过轻松、易用的大众婚恋交友服务，帮助中国最广泛的单身男女找到理想对象。目前已有1亿3632万单身男女在有缘网上找对象。免费下载，立即注册，更拥有同城交友、自定义搜索、异性推荐等贴心、便捷、高效的婚恋交友服务！找对象，上有缘网！人多机会多，还怕找不到？");
			    appGeneralData15.setAverage(5.0f);
			    appGeneralData15.setDownloadCount("24万次");
			    appGeneralData15.setDownloadUrl("/app?id=98663&client_id=145&channel_id=&co_id=0&uniquely_code=000000000000000");
			    appGeneralData15.setIcon("/app0/98/98663/icon/555192.png");
			    appGeneralData15.setId("98663");
			    appGeneralData15.setInfo("http://market.example/?m=show&a=index&appId=98663&coId=0");
			    appGeneralData15.setName("有缘网");
			    appGeneralData15.setOfficial(1);
			    appGeneralData15.setPatchSize(0);
			    appGeneralData15.setPkgName("com.youyuan.yyhl");
			    appGeneralData15.setSize(2310899);
			    appGeneralData15.setUpDatedAt("2014-03-24");
			    appGeneralData15.setVersionCode(48);
			    appGeneralData15.setVersionName("4.1.6");
			    bundledList.add(appGeneralData15);
			    
			    AppGeneralData appGeneralData16 = new AppGeneralData();
			    appGeneralData16.setAdminDesc("【核心功能】1、无损支持——支持全格式无损音乐播放2、智能音效——DIY演唱会、EQ、重低音、环绕音等音效3、炫酷手势——一键红心收藏歌曲，如此简单4、幻彩皮肤——海量皮肤随心更换5、横屏炫舞——独创横屏舞台，打造炫酷舞台特效6、词图匹配——提供海量歌词、高清歌手图片最快速更新7、MV播放——高清MV，不一样的听歌享受8、精准歌词——支持桌面歌词，迈向PC化9、贴心功能——睡眠模式、线控、甩歌方便实用【联系方式】我们始终把用户的心声放在首位，你可以通过以下方式关注和联系我们，共同打造手机播放器中的神器！~o(∩_∩)o~官方QQ群：242551195官方论坛：http://bbs.ttpod.com官方微博：http://weibo.com/ittpod微信官方账号：musicttpod客服邮箱：support@ttpod.com");
			    appGeneralData16.setAverage(4.6f);
			    appGeneralData16.setDownloadCount("2486万次");
			    appGeneralData16.setDownloadUrl("/app?id=6781&client_id=145&channel_id=&co_id=0&uniquely_code=000000000000000");
			    appGeneralData16.setIcon("/app0/6/6781/icon/638194.png");
			    appGeneralData16.setId("6781");
			    appGeneralData16.setInfo("http://market.example/?m=show&a=index&appId=6781&coId=0");
			    appGeneralData16.setName("天天动听");
			    appGeneralData16.setOfficial(1);
			    appGeneralData16.setPatchSize(0);
			    appGeneralData16.setPkgName("com.sds.android.ttpod");
			    appGeneralData16.setSize(9181050);
			    appGeneralData16.setUpDatedAt("2014-05-20");
			    appGeneralData16.setVersionCode(7100);
			    appGeneralData16.setVersionName("7.1.0");
			    bundledList.add(appGeneralData16);
			    
			    AppGeneralData appGeneralData17 = new AppGeneralData();
			    appGeneralData17.setAdminDesc("中国人气最旺、口碑最好的团购网站，3000万白领团购首选！每日精选千万家高性价比团购信息，全面覆盖本地美食、电影院、KTV、酒店、旅游等特色商家服务！更有限时秒杀单、每日限量闪购、手机专享单等神秘惊喜！\r\n1折全套写真摄影！ 10块钱一顿的火锅！ 20块钱双人电影票！一切尽在百度糯米手机客户端，安装即可开启团购新生活！\r\n\r\n【特色服务】\r\n查找：地图/列表双重模式，搜罗身边美食、电影、酒店、KTV等团购；\r\n筛选：分类+商圈组合筛选，支持价格、距离、销量等多种排序方式；\r\n特权：畅享手机专享团购、限量闪购和限时秒杀等多种特权服务；\r\n退款：没空去消费不要紧，手机随时随地一键轻松申请退款；\r\n导航：快速获取商家目的地交通路线，跟着地图走不怕找不着；、\r\n安全：支付宝、信用卡、储蓄卡多种支付方式安全便捷；\r\n");
			    appGeneralData17.setAverage(5.0f);
			    appGeneralData17.setDownloadCount("24万次");
			    appGeneralData17.setDownloadUrl("/app?id=36813&client_id=145&channel_id=&co_id=0&uniquely_code=000000000000000");
			    appGeneralData17.setIcon("/app0/36/36813/icon/636205_320.png");
			    appGeneralData17.setId("36813");
			    appGeneralData17.setInfo("http://market.example/?m=show&a=index&appId=36813&coId=0");
			    appGeneralData17.setName("百度糯米");
			    appGeneralData17.setOfficial(1);
			    appGeneralData17.setPatchSize(0);
			    appGeneralData17.setPkgName("com.nuomi");
			    appGeneralData17.setSize(5587053);
			    appGeneralData17.setUpDatedAt("2014-05-16");
			    appGeneralData17.setVersionCode(92);
			    appGeneralData17.setVersionName("4.3.4");
			    bundledList.add(appGeneralData17);
			    
			    AppGeneralData appGeneralData18 = new AppGeneralData();
			    appGeneralData18.setAdminDesc("宠物系统萌动来袭！小天使与小恶魔为您的跑酷旅途增添乐趣！帮助您跨越重重障碍！为您带来各项加成！全新之旅开始，快来加入吧！\r\n\r\n领取方式：进入游戏-->在选择游戏角色界面点击左上角“萌宠头像”选择您想要在跑酷中相伴的小宠物\r\n\r\n游戏介绍：\r\n熊大、熊二、光头强来袭啦，快和熊大、熊二、光头强一起来玩酷跑吧！原版角色，原版配音！精彩刺激！更有机会赢取万只熊出没正版公仔！游戏根据今年最火的在上百电视台热播的动画巨作《熊出没》改编，原版角色悉数登场，迷人的场景，精彩的关卡，刺激的BOSS战玩法，更有超级炫酷的换装系统，你可以选择你所喜爱的熊大装扮。\r\n游戏中你将要扮演熊大逃脱光头强的追击。在急速奔跑中，横穿满是危险的森林，跳过刺激的蘑菇阵，从几千英尺的悬崖垂直飞下，在古镇街道中戏弄光头强，双方斗智斗勇，熊大最终能逃脱光头强的追击吗？等你来挑战！\r\n");
			    appGeneralData18.setAverage(4.8f);
			    appGeneralData18.setDownloadCount("3万次");
			    appGeneralData18.setDownloadUrl("/app?id=272616&client_id=145&channel_id=&co_id=0&uniquely_code=000000000000000");
			    appGeneralData18.setIcon("/app0/272/272616/icon/634919.png");
			    appGeneralData18.setId("272616");
			    appGeneralData18.setInfo("http://market.example/?m=show&a=index&appId=272616&coId=0");
			    appGeneralData18.setName("熊出没之熊大快跑");
			    appGeneralData18.setOfficial(1);
			    appGeneralData18.setPatchSize(0);
			    appGeneralData18.setPkgName("com.joym.xiongdakuaipao");
			    appGeneralData18.setSize(41700408);
			    appGeneralData18.setUpDatedAt("2014-05-15");
			    appGeneralData18.setVersionCode(6);
			    appGeneralData18.setVersionName("1.0.5");
			    bundledList.add(appGeneralData18);
			    
			    AppGeneralData appGeneralData19 = new AppGeneralData();
			    appGeneralData19.setAdminDesc("人脉通是免费的实名制商务社交网络\r\n▪ 最便捷高效的线上商务交友,助您拓展人脉 \r\n▪ 最详细全面的全球会展信息及供应商名录 \r\n▪ 最广泛优质的买家、供应商和招聘信息 \r\n▪ 最精准快速的免费名片识别，绝无后台人工输入，保证隐私 \r\n\r\n人脉通是基于移动互联网的新型商务社交网络, 专为商务人士提供一个实名制交流平台。人脉通将为您开启有目的、有价值、有互动的商务社交! \r\n人脉通一对一客服:QQ/微信:187132923 \r\n人脉通交流反馈群:QQ群:242358065 \r\n查询更多人脉通信息和服务,或申请成为我们的合作伙伴,请联系: contact￥9tong.com (请将￥替换为@符号)\r\n\r\n【功能介绍】 \r\n▪ 商业人脉: \r\n把公私分清楚, 让人脉通帮你梳理商业人脉, 绘出一张完整的商业人际关系网, 来源包括通讯录、邮箱、MSN、微博、开心、人人、LinkedIn、Facebook等, \r\n▪ 智能推荐: \r\n人脉通凭借独特算法,根据商务活动轨迹细分人群,基于共同的联系人、活动参与和公司群组,为您度身推荐商业人脉, \r\n▪ 供求信息: \r\n人脉通收录更广泛、优质的全球买家、供应商信息,助您寻找有价值的商机,让您生意兴隆 \r\n▪ 名片识别: \r\n支持英文、简体中文、繁体中文等语言的名片识别,给名片拍张照就能轻松将联系人导入自己的商业人脉,精准识别,以秒为单位; \r\n▪ 会议活动: \r\n近至北上广深, 远至美国日本, 人脉通为您精心整理各行各业的展会论坛, 既可到现场签到、评论互动、与朋友分享, 也可以看到会场附近还有哪些人, 认识其他与会签到人士, \r\n▪ 交换名片: \r\n打破时空限制,跟想结识的人交换名片,把您的人脉名片推送给朋友,人脉通让您的名片延伸出无限可能;");
			    appGeneralData19.setAverage(5.0f);
			    appGeneralData19.setDownloadCount("3万次");
			    appGeneralData19.setDownloadUrl("/app?id=103102&client_id=145&channel_id=&co_id=0&uniquely_code=000000000000000");
			    appGeneralData19.setIcon("/app0/103/103102/icon/635190_320.png");
			    appGeneralData19.setId("103102");
			    appGeneralData19.setInfo("http://market.example/?m=show&a=index&appId=103102&coId=0");
			    appGeneralData19.setName("人脉通");
			    appGeneralData19.setOfficial(1);
			    appGeneralData19.setPatchSize(0);
			    appGeneralData19.setPkgName("com.bizsocialnet");
			    appGeneralData19.setSize(8361178);
			    appGeneralData19.setUpDatedAt("2014-05-15");
			    appGeneralData19.setVersionCode(105);
			    appGeneralData19.setVersionName("1.2.4.2");
			    bundledList.add(appGeneralData19);
			    
			    AppGeneralData appGeneralData20 = new AppGeneralData();
			    appGeneralData20.setAdminDesc("难以启齿的问题，无处请教？别担心，春雨医生帮您排忧解难！\r\n怎么吃最健康，两性知识、孕期护理、保健养生，您都能找的到！\r\n\r\n挂号费时费力，医生却几句话打发了你；\r\n上网搜索病症，却得不到可信赖的答复；\r\n\r\n春雨医生是目前国内最专业、最有责任心的一款健康类APP，\r\n您可以通过手机客户端对您的身体进行“自查和自问”，用户可以通过语音、文字、图片、电话的途径向春雨的在职医生提问,他们将指导您就医、诊疗。我们甚至还可以为你导航寻找您附近药店。\r\n\r\n\r\n【新架构、新界面， 5000名专业医生的推荐，1000万资深用户的选择！】\r\n1.权威：春雨拥有目前世界上最全的移动疾病数据库，所有疾病数据均出自权威医典与官方数据库；\r\n2.智能：自诊系统可根据年龄、性别和症状来查询患病概率；并可进行疾病、药品、化验单的检索和查询；\r\n3.放心：可使用语音、文字、图片、电话4种方式向拥有医师资格证书的三甲医院专业医生咨询；\r\n4.方便：根据您的地理位置，帮助您寻找到符合自身需求的医院、医生和药房信息；\r\n5.贴心：每天不定时地提供健康资讯新闻。同时，每位用户可根据自身需求，定制每日健康方案。\r\n\r\n\r\n注: \r\n1. 部分功能（如图片信息、地理位置信息查询等）需要网络支持； \r\n2. 就诊指南、咨询安医生功能需要注册使用； ");
			    appGeneralData20.setAverage(5.0f);
			    appGeneralData20.setDownloadCount("64万次");
			    appGeneralData20.setDownloadUrl("/app?id=69195&client_id=145&channel_id=&co_id=0&uniquely_code=000000000000000");
			    appGeneralData20.setIcon("/app0/69/69195/icon/640336_320.png");
			    appGeneralData20.setId("69195");
			    appGeneralData20.setInfo("http://market.example/?m=show&a=index&appId=69195&coId=0");
			    appGeneralData20.setName("春雨医生");
			    appGeneralData20.setOfficial(1);
			    appGeneralData20.setPatchSize(0);
			    appGeneralData20.setPkgName("me.chunyu.ChunyuDoctor");
			    appGeneralData20.setSize(6655979);
			    appGeneralData20.setUpDatedAt("2014-05-22");
			    appGeneralData20.setVersionCode(503);
			    appGeneralData20.setVersionName("5.0.3");
			    bundledList.add(appGeneralData20);
			    
			    AppGeneralData appGeneralData21 = new AppGeneralData();
			    appGeneralData21.setAdminDesc("消灭星星2014新版是一款简单好玩的休闲游戏，玩法虽然简单，要想得高分还需动动脑子，没有时间限制，有充足的时间考虑哦。 玩法：只要点两个或两个以上的星星就可以消除得分，连接的星星越多，得分越高。 请尽情体验吧！");
			    appGeneralData21.setAverage(3.0f);
			    appGeneralData21.setDownloadCount("4000次");
			    appGeneralData21.setDownloadUrl("/app?id=328191&client_id=145&channel_id=&co_id=0&uniquely_code=000000000000000");
			    appGeneralData21.setIcon("/app0/328/328191/icon/637248.png");
			    appGeneralData21.setId("328191");
			    appGeneralData21.setInfo("http://market.example/?m=show&a=index&appId=328191&coId=0");
			    appGeneralData21.setName("消灭星星（最新版）");
			    appGeneralData21.setOfficial(1);
			    appGeneralData21.setPatchSize(0);
			    appGeneralData21.setPkgName("com.PopStar.org");
			    appGeneralData21.setSize(3953341);
			    appGeneralData21.setUpDatedAt("2014-05-19");
			    appGeneralData21.setVersionCode(20140513);
			    appGeneralData21.setVersionName("1.1.7");
			    bundledList.add(appGeneralData21);
			    
			    // Moves the qualifying built-in entries into necessaryList and empties
			    // bundledList, so after this branch the built-in list holds nothing.
			    filterNewApps(bundledList);
		}
	}

	/**
	 * Queues one entry. The warning toasts only inform and none of them returns, so the entry is
	 * still started or cached afterwards. Example: with no SD card the no-SD-card text shows,
	 * singleStart stays false, and a qualifying entry is cached instead of started.
	 */
	public void downloadNecessaryApp(AppGeneralData data) {
		
		// Installed apps keyed by package name; each value's yVersionCode is compared with the
		// entry's version code.
		HashMap<String, AppAttributes> localApps = LocalAppInfo.getInstance()
				.localAppHashMap();

		// Network type is read once here and used both for choosing the toast and for deciding
		// whether to start.
		int netWorkStatus = NetworkStatus.getNetworkStatusInstance(
				ZaldaFenApplication.get()).networkType();
		boolean isSdcardAvailable = MyUtil.isSDCardAvailable();
		// Ordered so at most one message shows: a missing SD card wins over any network state, and
		// type -1 shows the no-network text ahead of the message for every other non-zero type.
		if(!isSdcardAvailable){
			Conjunction
			.makeToastCover(ZaldaFenApplication.get().getString(R.string.install_nece_d_no_sdcard));
		}else if(netWorkStatus==-1){
			Conjunction
			.makeToastCover(ZaldaFenApplication.get().getString(R.string.install_nece_d_no_network));
		}else if(netWorkStatus!=0){
			Conjunction
			.makeToastCover(ZaldaFenApplication.get().getString(R.string.install_nece_d_2g));
		}
		
		// Starting needs both network type 0 and an SD card; every other combination, including
		// one that showed no toast, leads to cache.
		boolean singleStart = false;
		// The SD card is queried again instead of reusing isSdcardAvailable, so the two reads can
		// disagree if the card state changes in between.
		if(netWorkStatus==0&&MyUtil.isSDCardAvailable()){
		    singleStart = true;//单个下载可以用于开始下载
		}
		
			// An entry for which the download model already returns an attribute by package name
			// is left alone, neither started nor cached again.
			if (ModelCreator.yModelCreator.getDownLoadAPKModel()
					.getDownloadApkAttributeByPkgName(data.getPkgName()) == null) {
				// Qualifies when the package is not installed or its installed version code is
				// lower. With installed 430 and entry 440 it downloads; with installed 440 or 450
				// it does not.
				if (!localApps.containsKey(data.getPkgName())
						|| localApps.get(data.getPkgName())
								.yVersionCode < data.getVersionCode()) {
					// go to download
					if (singleStart) {
						ModelCreator.yModelCreator.getDownLoadAPKModel().start(
								data);
					} else {
						ModelCreator.yModelCreator.getDownLoadAPKModel().cache(
								data);
					}
				}
			}
	}

	/**
	 * Applies the same rules as downloadNecessaryApp to every entry of necessaryList, with a
	 * single set of checks and a single toast for the whole batch; the message goes through
	 * makeToast rather than makeToastCover.
	 */
	public void downloadAll() {
		// Returns silently before initData has built the list; an empty list still passes this
		// check, shows any warning toast and queues nothing.
		if (null == necessaryList) {
			return;
		}
		
		HashMap<String, AppAttributes> localApps = LocalAppInfo.getInstance()
				.localAppHashMap();
		// Iterates the live list; if it is the same object as serverList, appending to it while
		// this loop runs makes the iterator throw ConcurrentModificationException.
		Iterator<AppGeneralData> it = necessaryList.iterator();

		int netWorkStatus = NetworkStatus.getNetworkStatusInstance(
				ZaldaFenApplication.get()).networkType();
		// The card and network checks sit outside the loop, so one batch never shows more than one
		// toast.
		boolean isSdcardAvailable = MyUtil.isSDCardAvailable();
		if(!isSdcardAvailable){
			Conjunction
			.makeToast(ZaldaFenApplication.get().getString(R.string.install_nece_d_no_sdcard));
		}else if(netWorkStatus==-1){
			Conjunction
			.makeToast(ZaldaFenApplication.get().getString(R.string.install_nece_d_no_network));
		}else if(netWorkStatus!=0){
			Conjunction
			.makeToast(ZaldaFenApplication.get().getString(R.string.install_nece_d_2g));
		}
		// Decided once for the batch, so every qualifying entry goes the same way, all started or
		// all cached.
		boolean canStart = false;
		if(netWorkStatus==0&&MyUtil.isSDCardAvailable()){
		    canStart = true;
		}
		while (it.hasNext()) {
			AppGeneralData data = it.next();
			// Both tests in one condition: no attribute in the download model, and the package
			// either not installed or installed with a lower version code.
			if ((ModelCreator.yModelCreator.getDownLoadAPKModel()
					.getDownloadApkAttributeByPkgName(data.getPkgName()) == null)
					&& (!localApps.containsKey(data.getPkgName())
							|| localApps.get(data.getPkgName())
									.yVersionCode < data.getVersionCode())) {
				// go to download
				if (canStart) {
					ModelCreator.yModelCreator.getDownLoadAPKModel().start(
							data);
				} else {
					ModelCreator.yModelCreator.getDownLoadAPKModel().cache(
							data);
				}
			}
		}
	}

	/**
	 * Copies from dataList into necessaryList every entry not installed at an equal or newer
	 * version code, then empties dataList. A null dataList returns with nothing changed.
	 */
	private void filterNewApps(ArrayList<AppGeneralData> dataList) {

		if (null == dataList) {
			return;
		}

		Iterator<AppGeneralData> itr = dataList.iterator();
		HashMap<String, AppAttributes> localApps = LocalAppInfo.getInstance()
				.localAppHashMap();

		// Skipped entries are simply not copied; the source list is never modified during the
		// loop, so the plain iterator is enough.
		while (itr.hasNext()) {
			AppGeneralData data = itr.next();
			// Example: an entry with version code 523 is skipped when 523 or 600 is installed, and
			// added when 500 is installed or the package is absent.
			if ((localApps.containsKey(data.getPkgName()) && localApps.get(
					data.getPkgName()).yVersionCode >= data.getVersionCode())) {
				continue;
			}
			necessaryList.add(data);
		}

		// Leaves the caller's list empty; the kept entries now live only in necessaryList.
		dataList.clear();
	}
	
	

	/**
	 * Overrides the base hook with an empty body, so a next-page request through this method does
	 * nothing in this model.
	 */
	@Override
	public void requestRecommendNextPage() {
	}

	/**
	 * Returns currentPage, which queryServerDataSucceed raises by one on each successful list
	 * reply.
	 */
	public int getCommentListNextPage() {
		return currentPage;
	}

	/**
	 * Returns the total page count taken from the most recent successful reply; before any reply
	 * it holds whatever the base class set.
	 */
	public int getCommentListTotalPage() {
		return totalPages;
	}

	/**
	 * Builds the instance on the first call and returns that same object on every later call.
	 */
	public static InstallNecessaryModel getInstance() {
		if (instance == null) {
			instance = new InstallNecessaryModel();
		}
		return instance;
	}

	/**
	 * Tells the paged-query base how many protocols to consult; valid indexes for protocolAt run
	 * from 0 to this count minus one.
	 */
	@Override
	protected final int itemCount() {
		return KPROTOCOL_COUNT;
	}

	/**
	 * Maps an index to its protocol: 0 gives listProtocol, and any other index falls through the
	 * switch and gives null.
	 */
	@Override
	protected final ProtocolBase protocolAt(int index) {
		ProtocolBase protocol = null;
		switch (index) {
		case KPROTOCOL_INDEX_INSTALLNECE:
			protocol = listProtocol;
			break;
		}
		return protocol;
	}

	/**
	 * Turns the failing protocol back into its index through the base class's indexOf and reports
	 * the failure under that index; serverList, currentPage and totalPages stay as they were.
	 */
	@Override
	public void queryServerDataFailed(ProtocolBase protocol, int errorCode) {
		int protocolIndex = indexOf(protocol);

		postFailed(protocolIndex, errorCode);
	}

	/**
	 * Handles replies from listProtocol only. currentPage advances and totalPages is overwritten
	 * even when the app list or installed map is null. Qualifying entries are appended, so
	 * serverList accumulates across pages and keeps any duplicates a server repeats.
	 */
	@Override
	public void queryServerDataSucceed(ProtocolBase protocol) {
		if (listProtocol.equals(protocol)) {
			currentPage++;
			HashMap<String, AppAttributes> localApps = LocalAppInfo.getInstance().localAppHashMap();
			// The reply is read as AppListProtocolData; any other result type would throw
			// ClassCastException at this cast.
			AppListProtocolData appListProtocolData = (AppListProtocolData) protocol.queryResult();

			List<AppGeneralData> data;
			
			data = appListProtocolData.getAppInfo();
			totalPages = appListProtocolData.getTotalPage();
			// A null app list or a null installed map skips the filtering, so such a reply adds
			// nothing while the page counter has already moved on.
			if (data != null && localApps != null) {
				for(AppGeneralData appData :data){
					// Same installed test as filterNewApps: a package installed with an equal or
					// higher version code skips the entry.
					if((localApps.containsKey(appData.getPkgName()) && localApps.get(
							appData.getPkgName()).yVersionCode >= appData.getVersionCode())){
						continue;
					}
					// When initData has already pointed necessaryList at serverList, each entry
					// appended here also appears in necessaryList.
					serverList.add(appData);
				}
			}
		}
		// Runs for any protocol, matched or not, and only after serverList is updated, so anything
		// it triggers that reads serverList or necessaryList sees this page's entries.
		notifySucceed(protocol);
	}
}
