package com.tordenix.opendoor.api;

import com.tordenix.opendoor.bean.AddressBean;
import com.tordenix.opendoor.bean.AreaData;
import com.tordenix.opendoor.bean.BannerBean;
import com.tordenix.opendoor.bean.BaseBean;
import com.tordenix.opendoor.bean.BaseBeanFan;
import com.tordenix.opendoor.bean.BaseBeanFan1;
import com.tordenix.opendoor.bean.BuildBean;
import com.tordenix.opendoor.bean.FloorBean;
import com.tordenix.opendoor.bean.HouseBean;
import com.tordenix.opendoor.bean.JuheBean;
import com.tordenix.opendoor.bean.Marquee;
import com.tordenix.opendoor.bean.MessageBean;
import com.tordenix.opendoor.bean.MyBaseBean;
import com.tordenix.opendoor.bean.PayRequestBean;
import com.tordenix.opendoor.bean.PriceWYbean;
import com.tordenix.opendoor.bean.ServiceDataBean;
import com.tordenix.opendoor.bean.TnBean;
import com.tordenix.opendoor.bean.UserBean;
import com.tordenix.opendoor.bean.Zushou;
import com.tordenix.opendoor.bean.Zushou1;
import com.tordenix.opendoor.bean.ZushouBean;
import com.tordenix.opendoor.bean.ZushouBean2;
import com.tordenix.opendoor.bean.ZushouData;
import com.tordenix.opendoor.bean.ZushouDataBase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Retrofit Interface
 */
public interface ApiUserService {

    /**
     * 短信通知
     *
     * @param m
     * @return
     */
    @POST("dysms/api_demo/SmsDemo.php")
    Observable<Result> postSendMsg(@Query("m") String m);

    /**
     * 注册/登录请求并获取数据
     *
     * @param mobile 手机号码
     * @param sn     唯一识别号
     * @return 返回用户的数据
     */
    @POST("user/register/appReg.html")
    Observable<Result<ArrayList<UserBean>>> postLoginRegister(@Query("mobile") String mobile, @Query("sn") String sn);

    /**
     * 获取公告信息
     * @return
     */
    @GET("user/register/getJpush.html")
    Observable<Result<ArrayList<MessageBean>>> postMyMessageList(@Query("m") String m);

    /**
     * 设备管理
     *
     * @param sn   手机唯一标识码
     * @param oid  开锁编码：开锁的唯一编码
     * @param type 开锁类别：Bluetooth 蓝牙、3G/4G/5G
     * @return 0、开锁成功，请重试
     * 2、开锁成功
     */
    @GET("user/register/setLogs.html")
    Observable<Result> postUserOpen(@Query("sn") String sn, @Query("oid") int oid, @Query("st") int type);

    /**
     * 物业管理
     * 如果还没有提交认证，则有显示选择楼宇下的开关门
     *
     * @return
     */
    @GET("user/register/getSlide.html")
    Observable<Result<ArrayList<BannerBean>>> postBannerList(@Query("cid") int cid, @Query("sid") int sid);

    /**
     * 更新物业联报修电话
     * @return
     */
    @GET("user/register/getBaoxiu.html")
    Observable<ArrayList<BannerBean>> postBaoxiuList();

    @GET("user/register/getSiteInfo.html")
    Observable<BuildBean> postBuildInfo();

    @GET("/user/register/bmfw.html")
    Observable<ServiceDataBean> bmfw(@Query("cid") int cid);

    /**
     * 物业管理
     * 提交投诉建议
     *
     * @return
     */
    @GET("user/register/setProposal.html")
    Observable<Result> postCommit(@Query("uid") int uid,
                            @Query("cid") int cid,
                            @Query("oid") int oid,
                            @Query("t") int type,
                            @Query("content") String proposal,
                            @Query("m") String time);

    /**
     * 用手机端认证时请求该地址
     * @param c_id
     * @param u_id
     * @param name
     * @param mobile
     * @param floor
     * @param room
     * @return
     */
    @GET("user/register/postOwner.html")
    Observable<Result> postCommit(@Query("c_id") int c_id,
                            @Query("u_id") int u_id,
                            @Query("name") String name,
                            @Query("mobile") String mobile,
                            @Query("role") int role,
                            @Query("foolor") String floor,
                            @Query("room") String room,
                            @Query("expire_time") long time);

    /**
     * 物业管理中物业公告，社区动态
     *
     * @return
     */
    @GET("user/register/getArticle.html")
    Observable<Result<ArrayList<Marquee>>> postHomeNotice(@Query("cid") int cid);

    /**
     * 物业管理中物业公告，社区动态
     *
     * @return
     */
    @GET("user/register/getArticleList.html")
    Observable<Result<ArrayList<Marquee>>> postNoticeList(@Query("cid") int cid);
    /**
     * 物业公告详情
     *
     * @return
     */
    @GET("user/register/getArticleInfo.html")
    Observable<Result<Marquee>> postNoticeDetail(@Query("id") int id);
    /**
     * 认证房间/楼宇
     *
     * @return
     */
    @GET("user/register/getStatus.html")
    Observable<Result<ArrayList<UserBean>>> postIfIdentify(@Query("uid") int uid, @Query("sn") String sn);

    /**
     * 用户第一次登录
     * 获取地区。然后将uid以及 cid 保存到本地，供其他接口使用
     *
     * @return
     */
    @GET("user/register/getRegion.html")
    Observable<ArrayList<AddressBean>> postAddress();
    /**
     * 用户第一次登录
     * 获取该地区的小区信息，选取后请求接口‘getCommunityList’填写详细信息。
     *
     * @return
     */
    @GET("user/register/getCommunity.html")
    Observable<ArrayList<AddressBean>> postAddress(@Query("nm") String nm);
    /**
     * 用户第一次登录
     * 用户填写个人详细信息，页面有‘选择房间/楼宇’的选项。点击进入选择界面。截屏。让先选楼宇，再选房间。
     * ① 当用户选择了楼宇，cr_id=0,rn=地址，这时认证当前该地址（即认证用户）
     * ②选择了楼宇以及房间，rn=* cr=rid 提交审核
     *
     * @return
     */
    @GET("user/register/getCommunityList.html")
    Observable<Result<ArrayList<UserBean>>> postAddressList(@Query("uid") int uid);

    /**
     * 上传发布的信息
     *
     * @param uid      用户 id
     * @param xqmc     小区名称
     * @param jzmj     建筑面积
     * @param fwlx     房屋类型
     * @param cx       楼层
     * @param lc       楼层/市
     * @param cw       车位		是/否
     * @param dt       电梯		该楼栋电梯数量
     * @param fy       房源信息 string	封闭式阳台 /精装	阳台p 精装 房朝向_房型	月租金z 是否可短租d(1可以0不可以） 可入住rs 入住时间ts	是否炒房ch(0/1)	是否两证合一l 是否随时看房day 是否随时入住ff 是否可养宠物cw	新房/二手房 z	是否有电梯d 	补充描述 s
     * @param fkfs     付款方式（为用逗号分割的字符串）
     * @param zjbhfy   中介费
     * @param lxrxm    联系人姓名
     * @param lxrsf    联系人身份： 1房主 2.其他
     * @param sjhm     手机号码
     * @param tg       图片	用数组
     * @param jtsd     交通事迹
     * @param status   状态	是否发布：1表示是 2表示否
     * @param zs       租售	租：0，售：1
     * @param filePath 文件路径
     * @return 添加成功之后返回的数据
     */
    @POST("/portal/house/setHouse.html")
    Observable<JuheBean> setHouse(@Query("uid") int uid, @Query("xqmc") String xqmc,
                            @Query("jzmj") String jzmj,
                            @Query("fwlx") String fwlx,
                            @Query("cx") int cx,
                            @Query("lc") String lc,
                            @Query("cw") int cw,
                            @Query("dt") int dt,
                            @Query("fy") String fy,
                            @Query("fkfs") String fkfs,
                            @Query("zjbhfy") String zjbhfy,
                            @Query("lxrxm") String lxrxm,
                            @Query("lxrsf") String lxrsf,
                            @Query("sjhm") String sjhm,
                            @Query("tg") String tg,
                            @Query("jtsd") String jtsd,
                            @Query("status") int status,
                            @Query("zs") int zs,
                            @Query("img[]") String filePath);

    /**
     * @param body 上传定制的参数集合
     * @return
     */
    @POST("/portal/house/setHouse.html")
    Observable<JuheBean> setHouse(@Body RequestBody body);

    /**
     * 上传并修改发布的信息（不含图片）
     * @param body
     * @return
     */
    @POST("/portal/house/updateHouse.html")
    Observable<BaseBean> updateHouse(@Body RequestBody body);

    /**
     * 删除发布的图片
     * @param delethumb  该图片的id
     * @return
     */
    @GET("/portal/house/delethumb.html")
    Observable<BaseBean> delethumb(@Query("id") int delethumb);
    /**
     * 上传租售房屋图片
     *
     * @param file
     * @return
     */
    @Multipart
    @POST("/portal/house/thumb.html")
    Observable<BaseBean> loadPicture(@Part MultipartBody.Part file);

    @POST("/portal/house/thumb.html")
    Observable<JuheBean> loadPicture(@Body RequestBody file);

    /**
     * 获取租售数据
     * @return
     */
    @GET("/portal/house/getHouse.html")
    Observable<Zushou> getZSHouse(@Query("zs") int zs, @Query("fz") String fz, @Query("hx") String hx, @Query("lx") String lx);
    @POST("/portal/house/getHouse.html")
    Observable<ZushouDataBase<ZushouData<ZushouBean>>> getZSHouse(@QueryMap Map<String,Object> params);

    /**
     * 获取我的房源
     * @param uid  用户id u_id
     * @return  有状态 0declined 1 approval 2 check 3 hidden
     */
    @GET("/portal/house/getMyhouse.html")
    Observable<MyBaseBean<ZushouBean2>> getMyHouse(@Query("uid") int uid);
    /**
     * 根据用户编号和房屋编号获取一个房屋信息
     * @param houseid 房屋id
     * @return
     */
    @GET("/portal/house/getHouseone.html")
    Observable<Zushou1> getHouseone(@Query("id") int houseid);

    /**
     * 用户推送授权管理
     * @return
     */
    @GET("/portal/index/getGn.html?cid=1")
    Observable<BaseBean> getGn();

    //地区 商圈 感觉 房型
    /**
     * 获取区域信息
     * @return
     */
    @GET("/api/home/Index/quyu")
    Observable<BaseBeanFan<BaseBeanFan1<List<AreaData>>>> getArea();

    /**
     * 获取商圈区域s 信息
     * @return
     * @param id 区域id
     */
    @GET("/api/home/Index/qxq")
    Observable<BaseBeanFan<BaseBeanFan1<List<AreaData>>>> getQXQ(@Query("id") int id);


    //支付订单

    /**
     * 获取楼栋名称列表
     * @param uid
     * @return
     */
    @GET("portal/pay/getFloor")
    Observable<FloorBean> getFloor(@Query("cid") int uid);

    /**
     * 获取服务列表
     * @param cid
     * @return
     */
    @GET("portal/pay/getHouse")
    Observable<HouseBean> getHouse(@Query("fid") int cid);

    /**
     * 获取支付价格
     * @param uid
     * @param cid
     * @param fwlx
     * @return
     */
    @GET("portal/pay/getPirce")
    Observable<PriceWYbean> getPirce(@Query("uid") int uid, @Query("cid") int cid, @Query("house") int fwlx,@Query("jtime") int jtime);

    /**
     * 获取银联支付信息
     * @param price
     * @param cid
     * @param uid
     * @param id
     * @param lx
     * @param a
     * @param jtime
     * @param sf  //是否是访客接口 0否 1是
     * @return
     */
    @GET("/portal/pay/setPay.html")
    Observable<JuheBean> getyinlian(@Query("price") String price, @Query("cid") int cid, @Query("uid") int uid, @Query("hid") int id, @Query("pt") int lx, @Query("jt") int a, @Query("jtime") int jtime,@Query("sf") int sf);

    @GET("portal/pay/getOrder")
    Observable<BaseBean> getOrder(@Query("uid") int uid);

    /**
     * 获取银联插件id
     * @return
     */
    @GET("portal/pay/getTN")
    Observable<TnBean> getTN();

    @GET("portal/pay/getXD")
    Observable<PayRequestBean> getXD(@Query("msgType")String msgType,@Query("totalAmount")String uid,@Query("oid")int oid,@Query("cid")int cid,@Query("hid")int hid,@Query("jtime")int jtime);


    //预约功能
    @GET("/portal/house/yyLog.html")
    Observable<Result<BaseBean>> yylog(@Query("uid")int uid,@Query("h_id") int hid);

    //根据返回的h_id 在请求此接口完善信息
    @POST("/portal/house/setHouset.html")
    Observable<Result<BaseBean>> setHouseNext(@Query("h_id") int h_id,
                              @Query("kfsj") String kfsj,
                              @Query("yzrs") String yzrs,
                              @Query("rzsj") String rzsj,
                              @Query("zxqk") String zxqk,
                              @Query("fwpz") String fwpz,
                              @Query("fwld") String fwld,
                              @Query("ccyq") String ccyq,
                              @Query("xqjs") String xqjs);

    @POST("/api/home/Bm/setYq")
    Observable<BaseBean> setYq(@Query("oid") int oid,
                         @Query("area") int area,
                         @Query("tiwen") String tiwen);
    //访客管理
    //增加访客
    /**
     *
     * @param uid
     * @param oid
     * @param a
     * @param stime
     * @param etime
     * @param sn
     * @param ty
     * @return
     */
    @GET("portal/visitors/add.html")
    Observable<BaseBean> addVisitor(@Query("uid") int uid, @Query("cid") int oid, @Query("mobile") String a,
                              @Query("stime") long stime,
                              @Query("etime") long etime,
                              @Query("sn") int sn,
                              @Query("ty") int ty
                          );
}
