/*
 * Holds the server base address and the request paths the app calls, grouped by controller
 * segment: home, login and registration, auction, system settings and account. Http is the only
 * value not fixed at compile time. Beside the paths sit short scene prefixes, info keys and an app
 * id, which are plain strings rather than routes.
 */
package com.caltato.paipai.url;

/**
 * The server paths. Http is read at start from the JVM setting paipai.http (default: the present
 * address), so runs and tests can point the app at another server; the paths are compile-time
 * constants.
 */
public class Url {
    public static final String Http=System.getProperty("paipai.http","https://www.app-server.example");
    /**
     * These prefixes end in an underscore and contain no slash, so they are not routes on their
     * own.
     */
    public static final String SceneAf="af_";
    public static final String SceneUb="ub_";
    public static final String SceneUr="ur_";
    public static final String SceneUf="uf_";
    /**
     * Home controller paths live under /app/homePage/HomeCtrl.
     */
    public static final String HomePre="/app/homePage/HomeCtrl/homePre";
    public static final String CountUserMessagePre="/app/homePage/HomeCtrl/countUserMessagePre";
    public static final String AutionsRre="/app/homePage/HomeCtrl/auctionsPre";
    /**
     * This one sits with the home paths but routes to the auction controller.
     */
    public static final String AgreementPre="/app/auction/AuctionCtrl/agreementPre";
    /**
     * Login and registration paths sit directly under /app, with no module folder like homePage or
     * account.
     */
    public static final String LogoutPre="/app/LoginAndRegisteCtrl/logoutPre";
    public static final String Login="/app/LoginAndRegisteCtrl/login";
    public static final String CreateCaptchaPre="/app/LoginAndRegisteCtrl/createCaptchaPre";
    public static final String ToLoginPre="/app/LoginAndRegisteCtrl/toLoginPre";		//登录页面
    public static final String ToRegistePre="/app/LoginAndRegisteCtrl/toRegistePre";
    public static final String FlushCaptchaPre="/app/LoginAndRegisteCtrl/flushCaptchaPre";
    public static final String SendCode="/app/LoginAndRegisteCtrl/sendCode";
    public static final String Registe="/app/LoginAndRegisteCtrl/registe";
    /**
     * Password recovery uses three endpoints: one fetched first, then two separate submit steps,
     * ForgetPwdFirst and ForgetPwdSecond.
     */
    public static final String ForgetPwdFirstPre="/app/LoginAndRegisteCtrl/forgetPwdFirstPre";
    public static final String ForgetPwdFirst="/app/LoginAndRegisteCtrl/forgetPwdFirst";
    public static final String ForgetPwdSecond="/app/LoginAndRegisteCtrl/forgetPwdSecond";
    /**
     * Auction controller paths live under /app/auction/AuctionCtrl.
     */
    public static final String detailContentPre="/app/auction/AuctionCtrl/detailContentPre";
    public static final String DetailPre="/app/auction/AuctionCtrl/detailPre";
    public static final String DetailOfferPre="/app/auction/AuctionCtrl/detailOfferPre";
    public static final String DoAuction="/app/auction/AuctionCtrl/doAuction";
    public static final String MyAuctionsPre="/app/auction/AuctionCtrl/myAuctionsPre";
    public static final String InfosPre="/app/auction/AuctionCtrl/infosPre";
    /**
     * These info values are bare words with no leading slash, unlike every path here, so putting
     * one after Http does not form an address.
     */
    public static final String InfosAbout_us="about_us";//关于我们
    public static final String InfosRecharge="recharge";//充值方式
    public static final String InfosLogistics="logistics";//物流方式
    public static final String InfosProblem="problem";//常见问题
    public static final String InfosAuction_rule="auction_rule";//拍卖规则
    public static final String InfosAfter_server="after_server";//售后服务
    public static final String InfosNovice_guide="novice_guide";//新手指导
    public static final String InfosGuarantee="guarantee";//保证金提取说明
    public static final String InfosInfo_bulletin="info_bulletin";//平台公告
    /**
     * This path sits under /app/sysSetting and has no controller segment, unlike the others.
     */
    public static final String getAppSysVerPre="/app/sysSetting/getAppSysVerPre";	//APP版本
    /**
     * This is a home-controller path, separate from the about_us info key above.
     */
    public static final String AboutUsPre="/app/homePage/HomeCtrl/aboutUsPre";//关于我们
    /**
     * Account controller paths live under /app/account/AccountCtrl. Collections are listed here
     * but added through DoCollection under the auction controller.
     */
    public static final String CollectionsPre="/app/account/AccountCtrl/collectionsPre";
    public static final String DoCollection="/app/auction/AuctionCtrl/doCollection";
    public static final String HelpPre="/app/auction/AuctionCtrl/helpPre";
    public static final String AccountHomePre="/app/account/AccountCtrl/accountHomePre";
    public static final String DealDetailsPre="/app/account/AccountCtrl/dealDetailsPre";
    public static final String MsgsPre="/app/account/AccountCtrl/msgsPre";
    public static final String AddressPre="/app/account/AccountCtrl/addressPre";
    public static final String ProvincesPre="/app/account/AccountCtrl/provincesPre";
    public static final String CitiesPre="/app/account/AccountCtrl/citiesPre";
    public static final String AreasPre="/app/account/AccountCtrl/areasPre";
    public static final String EditAddress="/app/account/AccountCtrl/editAddress";
    public static final String MarkRead="/app/account/AccountCtrl/markRead";
    public static final String DelRead="/app/account/AccountCtrl/delRead";
    public static final String MyInfoPre="/app/account/AccountCtrl/myInfoPre";
    public static final String UpdatePhoto="/app/account/AccountCtrl/updatePhoto";
    public static final String EditInfo="/app/account/AccountCtrl/editInfo";
    /**
     * Many account actions come in pairs: a path ending in Pre and a same-named path without it,
     * such as RechargePre and Recharge, or BindCardDetailPre and BindCard.
     */
    public static final String RechargePre="/app/account/AccountCtrl/rechargePre";
    public static final String Recharge="/app/account/AccountCtrl/recharge";
    public static final String BindCardDetailPre="/app/account/AccountCtrl/bindCardDetailPre";
    public static final String BindCard="/app/account/AccountCtrl/bindCard";
    public static final String EditPwd="/app/account/AccountCtrl/editPwd";
    public static final String WithdrawalPre="/app/account/AccountCtrl/withdrawalPre";
    public static final String Withdrawal="/app/account/AccountCtrl/withdrawal";
    public static final String BindMobilePre="/app/account/AccountCtrl/bindMobilePre";
    public static final String BindMobile="/app/account/AccountCtrl/bindMobile";
    public static final String BindAlipayPre="/app/account/AccountCtrl/bindAlipayPre";
    public static final String BindAlipay="/app/account/AccountCtrl/bindAlipay";
    /**
     * These listing paths cover auctions at different stages, each fetched from its own endpoint.
     */
    public static final String AuctioningsPre="/app/account/AccountCtrl/auctioningsPre";
    public static final String HasAuctionedsPre="/app/account/AccountCtrl/hasAuctionedsPre";
    public static final String UnAuctionedsPre="/app/account/AccountCtrl/unAuctionedsPre";
    public static final String ReceivingsPre="/app/account/AccountCtrl/receivingsPre";
    public static final String ReceivedsPre="/app/account/AccountCtrl/receivedsPre";
    public static final String DeliversPre="/app/account/AccountCtrl/deliversPre";
    public static final String LogisticsAuction="/app/account/AccountCtrl/logisticsAuction";
    public static final String AuctionRecesiveConfirm="/app/account/AccountCtrl/auctionRecesiveConfirm";
    public static final String RefundAfterSalePre="/app/account/AccountCtrl/refundAfterSalePre";	//退款页面
    /**
     * Removing a collection goes to the account controller, while adding one goes to the auction
     * controller.
     */
    public static final String RemoveCollection="/app/account/AccountCtrl/removeCollection";
    public static final String wxApi_APP_ID="YOUR_WECHAT_APP_ID";
}
