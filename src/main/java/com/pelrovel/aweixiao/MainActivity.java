/*
 * Serves as the Unity game's main Android activity, bridging the game with permissions, deep
 * links, WeChat sharing, Alipay sign-in, a device-security session, request signing and many ad
 * and pay entry points that Unity calls by name. Startup in onCreate parses a room id from the
 * launch URI, checks permissions listed in the manifest meta-data and only then runs
 * getAllPermissionCallbck, which initialises OpenInstall and may show the splash. Results go back
 * to Unity through callUnityFunc, which drops messages until setUnityGameObjectName has named the
 * receiving object; for that reason the wake-up share data in GameApplication.json and the cached
 * aliMsg session are replayed when the name is set. Several values are static so other classes can
 * reach them: the current activity, its context and decor view, the progress dialog and the last
 * security session.
 */
package com.pelrovel.aweixiao;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.Toast;

import com.alibaba.wireless.security.jaq.JAQException;
import com.alibaba.wireless.security.jaq.avmp.IJAQAVMPSignComponent;
import com.alibaba.wireless.security.open.SecurityGuardManager;
import com.alibaba.wireless.security.open.avmp.IAVMPGenericComponent;
import com.alipay.sdk.app.OpenAuthTask;
import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;
import com.iwodong.unityplugin.PhotoPicker;
import com.iwodong.unityplugin.SystemUtilsOperation;
import com.meituan.android.walle.WalleChannelReader;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import net.security.device.api.SecurityDevice;
import net.security.device.api.SecurityInitListener;
import net.security.device.api.SecuritySession;

import org.json.JSONObject;

//unity中使用Unitysend接口调用Java代码时，此类的名字必须保持不变。
public class MainActivity extends UnityPlayerActivity {

    /**
     * Request code for the launch-time permission batch from checkAndRequestPermission;
     * onRequestPermissionsResult uses it to decide whether startup may continue.
     */
    private static final int APPLY_LAUCH_PERMISSION_RESPONSE = 2;
    /**
     * Request code for a single permission asked for by Unity through requestPermission; its
     * result is reported to Unity rather than gating startup.
     */
    private static final int APPLY_PERMISSION_RESPONSE = 1;
    /**
     * Set to the newest instance in onCreate and used where a Context is needed outside an
     * instance method, such as the Toast in the Alipay auth callback.
     */
    public static MainActivity app = null;
    public static ViewGroup container;
    public static boolean IsShowSplash = true;

    /**
     * This field is never assigned in the code shown here.
     */
    private IAVMPGenericComponent.IAVMPGenericInstance instance = null;
    /**
     * Stays null until initAVMP gets a successful initialize; from then on, a non-null value means
     * later signing can use it directly.
     */
    private IJAQAVMPSignComponent jaqVMPComp = null;

    /**
     * Name of the Unity GameObject that receives UnitySendMessage calls; while it is null or
     * empty, callUnityFunc only logs and the message is lost.
     */
    private String _gameObjectName = null;
    /**
     * Room id taken from a "roomid=N" launch or new-intent URI; 0 means none, and clearRoomID puts
     * it back to 0 once Unity has read it.
     */
    private int RoomID = 0;
    /**
     * Static copy of _gameObjectName so getUnityGameobjectName can return it without an instance.
     */
    public static String goName;

    // 添加mainContxt的类级别变量
    public static Context _mainContext;
    /**
     * Holds only the most recently shown waiting dialog; each startWating call replaces it, so
     * cancelWaiting dismisses only that last dialog.
     */
    static ProgressDialog _progress;

    /**
     * Public so other code can read the pay app id and partner that InitPaySdk stores; both stay
     * empty until it runs.
     */
    public String wxAppId = "";
    public String wxPartner = "";

    private static String TAG = "JAQ";
    private static int VMP_SIGN_WITH_GENERAL_WUA2 = 3;

    /**
     * Set when the security-device init reports code 10000, either in onCreate or in
     * GetSafeSession; GetSafeSession then fetches a session without initialising again.
     */
    private boolean isAliInit=false;
    /**
     * Handles OpenInstall wake-up data from both onCreate and onNewIntent by merging channel and
     * bind data into the shared GameApplication.json. The same object is later returned by
     * GetShareParam and replayed by setUnityGameObjectName, so Unity still gets the data if it was
     * not listening yet.
     */
    AppWakeUpAdapter wakeUpAdapter = new AppWakeUpAdapter() {
        @Override
        public void onWakeUp(AppData appData) {
            //获取渠道数据
            String channelCode = appData.getChannel();
            //获取绑定数据
            String bindData = appData.getData();
            // GameApplication.json may already hold fields from earlier; creating it only when
            // null lets those fields stay, and put overwrites the three keys set here.
            if (GameApplication.json == null) {
                GameApplication.json = new JSONObject();
            }

            try {
                // errCode is stored as the string "0", not a number, so Unity sees a quoted value
                // in the JSON.
                GameApplication.json.put("errCode", "0");
                GameApplication.json.put("bindData", bindData);
                GameApplication.json.put("channelCode", channelCode);
                Log.d("onWakeUp OpenInstall", "bindData : bindData = " + bindData);
                callUnityFunc("OnGetShareParam", GameApplication.json.toString());
            }
            catch (Exception e){

            }
            Log.d("OpenInstall", "getWakeUp : wakeupData = " + appData.toString());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (null != GameApplication.json) {
            callUnityFunc("OnGetShareParam", GameApplication.json.toString());
        }
        Log.d("csj", "mainoncreate");
        // Called before the wake-up check and before any sharing or login method can use
        // WXUtility.api.
        WXUtility.wxInit(this);

        OpenInstall.getWakeUp(getIntent(), wakeUpAdapter);

        Intent intent = getIntent();
        String scheme = intent.getScheme();
        Uri data = intent.getData();

        System.out.println("MainActivity------->onCreate:");
        System.out.println("scheme:"+scheme);

        // The room id is accepted only when the whole query is exactly "roomid=<int>". For example
        // "roomid=1234" sets RoomID to 1234, "roomid=12&x=1" splits into three parts and is
        // ignored, and "roomid=abc" leaves RoomID as it was.
        if (data != null) {
            String queryString = data.getQuery();      //获取query部分
            if( queryString != null ) {
                // Seven is the length of "roomid=", so any shorter query cannot carry a value.
                if (queryString.length() >= 7) {
                    String[] values = queryString.split("=");
                    Log.i("kill_virus", "values.length:" + values.length);
                    if (values.length == 2 && values[0].equals("roomid")) {
                        try {
                            Log.i("kill_virus", "roomID:" + values[1]);
                            RoomID = Integer.parseInt(values[1]);
                        } catch (NumberFormatException ex) {
                            System.out.println(ex);
                        }
                    }
                }
            }
            Log.i("kill_virus", "RoomID:" + RoomID);
            Log.i("kill_virus", "queryString:" + queryString);
        }
        // These statics are set only here, so any code that reads them before the first onCreate
        // sees null.
        _mainContext = getApplicationContext();
        app = this;
        container = (ViewGroup) this.getWindow().getDecorView();
        // Crash reporting starts only when the manifest has BuglyAppId; GetManifestMetaData
        // returns null when the package lookup fails.
        String buglyAppId = GetManifestMetaData("BuglyAppId");
        if (buglyAppId != null) {
            CrashReport.initCrashReport(getApplicationContext(), buglyAppId, false);
        }
        // qid 为 -1 的渠道不进行动态权限申请
        String qid = WalleChannelReader.get(_mainContext, "qid");
        // This reduces to qid not being "-1". When qid is "-1" only the permission requests are
        // skipped; getAllPermissionCallbck still runs.
        if (qid == null || qid.isEmpty() || !qid.equals("-1")) {
            checkAndRequestPermission();
        } else {
            getAllPermissionCallbck();
        }
        // Called here so the signing component is ready before the first SendCheckRequest; if this
        // attempt fails, avmpSign tries again later.
        initAVMP();

        // 如果允许阿里自动获取session，则在启动时预初始化阿里安全sdk
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(_mainContext);
        // Controlled by SetSafeSwitch; with no stored value the security SDK is initialised at
        // startup.
        boolean isgetsession = prefs.getBoolean("ali_isgetsession", true);
        if(isgetsession) {
            SecurityDevice.getInstance().init(this, "YOUR_ALIYUN_DEVICE_APP_KEY", new SecurityInitListener() {
                @Override
                public void onInitFinish(int code) {
                    // Code 10000 is treated as success; any other code leaves isAliInit false, so
                    // GetSafeSession runs init again before it fetches a session.
                    if (10000 != code) {
                        Log.e("AliyunDevice", "\u521d\u59cb\u5316\u5931\u8d25\uff0c\u7ee7\u7eed\u8c03\u7528getSession\u83b7\u53d6\u7684\u7ed3\u679c\u662f\u65e0\u6548\ufffd?????????.");
                        JSONObject object = new JSONObject();
                        try {
                            object.put("errorCode", code);
                        } catch (Exception ex) {
                        }
                    } else {
                        isAliInit=true;
                        Log.i("AliyunDevice", "\u521d\u59cb\u5316\u6210\ufffd?????????.");
                    }
                }
            });
        }
    }

    /**
     * The rest of startup, run only after every launch permission is granted, after the permission
     * step is skipped, or on devices below Android M. If the user denies a launch permission, this
     * never runs for that launch, so OpenInstall is not initialised and no splash is shown.
     */
    private void getAllPermissionCallbck(){
        OpenInstall.init(this);

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(_mainContext);
        // Written as a static field so other classes can see whether a splash was scheduled; with
        // no stored preference the splash is shown.
        IsShowSplash = preferences.getBoolean("ttcsj_isshowsplash", true);
        if(IsShowSplash) {
            Log.d("crazyducklog", "getAllPermissionCallbck");
            Log.d("crazyducklog", "Timer2");
            // The splash is shown 100 ms later from the Timer's own thread, not the UI thread.
            // timer.cancel ends the Timer's thread once the splash has been shown.
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    Log.d("crazyducklog", "Timer2");
                    ShowSplashAd();
                    timer.cancel();
                }
            }, 100);
        }
    }
    @Override
    protected void onDestroy(){
        System.out.println("MainActivity------->onDestroy:");
        super.onDestroy();

        wakeUpAdapter =null;
    }

    /**
     * Returns false for an empty name and true on any version below M, where permissions are
     * granted at install time.
     */
    public boolean hasPermission(String permission)
    {
        if(permission.isEmpty()){
            return false;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
        {
            return true;
        }
        // checkCallingOrSelfPermission also passes when the permission is held by an IPC caller,
        // not only by this app.
        return checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
    /**
     * Entry point for Unity to ask for one permission. The result comes back asynchronously
     * through onRequestPermissionsResult with APPLY_PERMISSION_RESPONSE and is reported to Unity;
     * nothing happens if the permission is already held or the name is empty.
     */
    public void requestPermission(final String permission, String rationale) {
        if(permission.isEmpty()){
            return;
        }
        if(rationale.isEmpty()){
            rationale = "\u6ca1\u6709\u8be5\u6743\u9650\uff0c\u65e0\u6cd5\u4f7f\u7528\ufffd?????????????\u8981\u6b64\u6743\u9650\u7684\u529f\ufffd?????????????";
        }
        if (!hasPermission(permission)) {
            // This is true only after the user has denied the permission once without choosing not
            // to be asked again, so the explanation dialog appears only on repeat requests.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(rationale);
                builder.setTitle(android.R.string.dialog_alert_title);
                builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        //再次调用显示系统权限选择框
                        ActivityCompat.requestPermissions(MainActivity.this,
                                new String[]{permission},
                                APPLY_PERMISSION_RESPONSE);
                    }
                });
                // Cancel only closes the dialog, so no permission request is made and Unity gets
                // no OnRequestPermissiontResponse.
                builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();

            } else {
                //直接显示系统权限选择框
                ActivityCompat.requestPermissions(this,
                        new String[]{permission},
                        APPLY_PERMISSION_RESPONSE);
            }

        }
    }

    /**
     * An empty array counts as all granted, because the loop only fails on an explicit
     * PERMISSION_DENIED; Android passes an empty array when the request is interrupted.
     */
    public static boolean hasAllPermissionsGranted(int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    private String GetManifestMetaData(String key) {
        try {
            // The package name comes from UnityPlayer.currentActivity rather than from this
            // activity.
            ApplicationInfo ai = getPackageManager().getApplicationInfo(UnityPlayer.currentActivity.getPackageName(), PackageManager.GET_META_DATA);
            return ai.metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds the launch permission list from the manifest meta-data keys "permission1" through
     * "permission20" and stops at the first missing key, so a gap such as a missing permission3
     * hides permission4 and later ones. Only permissions not yet granted are requested, in a
     * single batch; if none are left, startup goes straight on to getAllPermissionCallbck.
     */
    public void checkAndRequestPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            getAllPermissionCallbck();
        } else {
            List<String> perList = new ArrayList<String>();
            try {
                ApplicationInfo ai = getPackageManager().getApplicationInfo(UnityPlayer.currentActivity.getPackageName(), PackageManager.GET_META_DATA);
                for (int i = 1; i <= 20; i++) {
                    String value = ai.metaData.getString("permission" + i);
                    if (value == null) {
                        break;
                    }
                    Log.d("crazyducklog", "\u8bf7\u6c42\u6743\u9650\ufffd????????????? " + value);
                    if (ActivityCompat.checkSelfPermission(this, value) != PackageManager.PERMISSION_GRANTED) {
                        perList.add(value);
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            if (perList.size() == 0) {
                getAllPermissionCallbck();
            } else {
                String[] per_list = new String[perList.size()];
                perList.toArray(per_list);
                ActivityCompat.requestPermissions(this, per_list, APPLY_LAUCH_PERMISSION_RESPONSE);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.d("crazyducklog", "onRequestPermissionsResult");
        switch (requestCode) {
            case APPLY_PERMISSION_RESPONSE: {
                // Only the first result is checked, because requestPermission always asks for
                // exactly one permission; Unity gets "0" for granted and "1" otherwise.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //用户同意使用权限  ，执行我们的操作。
                    System.out.println("onRequestPermissionsResult------->PERMISSION_GRANTED:");
                    callUnityFunc("OnRequestPermissiontResponse", "0");
                } else {
                    System.out.println("onRequestPermissionsResult------->PERMISSION_DENIED:");
                    callUnityFunc("OnRequestPermissiontResponse", "1");
                }
                return;
            }
            case APPLY_LAUCH_PERMISSION_RESPONSE: {
                if (hasAllPermissionsGranted(grantResults)) {
                    Log.d("crazyducklog", "onRequestPermissionsResult 2");
                    getAllPermissionCallbck();
                } else {
                    // The dialog only opens this app's system settings page; startup is not
                    // retried when the user comes back, so the permissions take effect on the next
                    // launch.
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage("\u5e94\u7528\u7f3a\u5c11\u5fc5\u8981\u7684\u6743\u9650\uff01\u8bf7\u70b9\u51fb\"\u6743\u9650\"\uff0c\u6253\ufffd??????????\u5fc5\u8981\u7684\u6743\ufffd??????????");
                    builder.setTitle(android.R.string.dialog_alert_title);
                    builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.parse("package:" + UnityPlayer.currentActivity.getPackageName());
                            intent.setData(uri);
                            startActivity(intent);
                        }
                    });
                    builder.create().show();
                }

                return;
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // PhotoPicker 的三种请求码
        switch (requestCode){
            case 1:
            case 2:
            case 3:
                PhotoPicker.onPickedResult(requestCode, resultCode, data);
                break;
        }
    }


    /**
     * Runs when the activity is already open and gets a new link. It repeats the OpenInstall and
     * room-id handling from onCreate, so the same "roomid=<int>" rules apply and a later valid
     * link overwrites RoomID.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        // 获取OpenInstall带入的数据
        OpenInstall.getWakeUp(intent, wakeUpAdapter);
        String scheme = intent.getScheme();
        Uri data = intent.getData();
        System.out.println("MainActivity------->onNewIntent:");
        System.out.println("scheme:"+scheme);
        if (data != null) {
            String queryString = data.getQuery();      //获取query部分
            if( queryString != null ) {
                if (queryString.length() >= 7) {
                    String[] values = queryString.split("=");
                    if (values.length == 2 && values[0].equals("roomid")) {
                        try {
                            Log.i("kill_virus", "roomID:" + values[1]);
                            RoomID = Integer.parseInt(values[1]);
                        } catch (NumberFormatException ex) {
                            System.out.println(ex);
                        }
                    }
                }
            }
            Log.i("kill_virus", "queryString:" + queryString);
        }

    }

    public void showToast(final String message){
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public static String getUnityGameobjectName(){
        return  goName;
    }
    /**
     * All results for Unity go through here; with no GameObject name set the message is dropped,
     * which is why setUnityGameObjectName replays pending data.
     */
    public void callUnityFunc(final String methodName, final String parameter) {
        if(!TextUtils.isEmpty(_gameObjectName)) {
            UnityPlayer.UnitySendMessage(_gameObjectName, methodName, parameter);
        }else{
            Log.i("kill_virus", "Unity\u5bf9\u8c61\u4e3a\u7a7a  \u9519\u8bef\u4ee3\u7801\ufffd?????????????1");
        }
    }

    /**
     * Handles results posted with what set to SDK_PAY_FLAG or SDK_AUTH_FLAG, with msg.obj carrying
     * a Map of result fields. It only shows a Toast; nothing is forwarded to Unity.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(MainActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MainActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    // Auth success needs both resultStatus "9000" and result code "200"; any other
                    // pair shows the failure Toast.
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // 判断resultStatus 为“9000”且result_code为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        Toast.makeText(MainActivity.this,
                                "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(MainActivity.this,
                                "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * 设置游戏接收消息的WindowName
     * @param name
     */
    public void setUnityGameObjectName(String name){
        // Setting the name is what allows Unity messages through, so the pending share data and
        // cached session are sent right after, in that order.
        this._gameObjectName = name;
        goName = name;
        if (null != GameApplication.json) {
            callUnityFunc("OnGetShareParam", GameApplication.json.toString());
        }

        // aliMsg is set only after a successful GetAliSession, so this replays the last good
        // session; it does not start a new fetch.
        if(aliMsg!=null){
            JSONObject object=new JSONObject();
            try {
                object.put("errorCode",0);
                object.put("session",aliMsg);
                callUnityFunc("OnAliCallBack",object.toString());
            }catch (Exception e1){

            }
        }
    }

    /**
     * 开始等待
     * @param message
     */
    public void startWating(String message){
        // A dialog that is still showing from an earlier call is not dismissed and can no longer
        // be reached through _progress.
        _progress =new ProgressDialog(MainActivity.this);
        if(!TextUtils.isEmpty(message)){
            _progress.setMessage(message);
        }
        _progress.show();
    }

    /**
     * 取消等待
     */
    public static void cancelWaiting(){
        if (_progress != null){
            _progress.dismiss();
        }
    }

    /**
     * 初始化微信SDK
     */
    public void InitWeChat(){
        WXUtility.wxReInit(MainActivity.this);
    }
    public void InitPaySdk(String appId, String partner){
        wxAppId = appId;
        wxPartner = partner;
        WXUtility.PayInit(MainActivity.this);
    }

    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * The waiting dialog stays open until something calls cancelWaiting; this method does not
     * close it.
     */
    public void requestWXLogin(){
        startWating("微信登陆中");
        WXUtility.wxLoginImpl();
    }

    // 各支付方式的分支没有实现
    public void requestPay(String payParam1, String payParam2, String payParam3, String payParam4, String payParam5,
            String payParam6, String payType, String payParam8, String payParam9, String payParam10, String payParam11,
            String payParam12, String payParam13, String payParam14, String payParam15, String payParam16,
            String payParam17, String payParam18) {
        if (!payType.equals("1")) {
            payType.equals("2");
        }
    }

    public static final File GetFileFromLocal(String path) {
        return new File(path);
    }

    /**
     * flag 0 sends the images to WeChat's chat share screen and any other value to the timeline
     * screen, which also gets title as "Kdescription". A Toast is shown instead if WeChat is not
     * installed.
     */
    public void ShareMutilPic(final int flag, final String title, final String picPath1, final String picPath2, final String picPath3, final String picPath4, final String picPath5, final String picPath6) {
        if(!WXUtility.api.isWXAppInstalled()){
            Toast.makeText(this, "您还没有安装微信", Toast.LENGTH_SHORT).show();
        }else{
            // All six paths must be non-null. An empty string skips that slot, but a null one
            // throws inside the worker's try, and the whole share is abandoned with a stack trace.
            // Each call has its own paths and files, so calls in quick succession do not mix.
            final String[] stringItem = new String[6];
            stringItem[0] = picPath1;
            stringItem[1] = picPath2;
            stringItem[2] = picPath3;
            stringItem[3] = picPath4;
            stringItem[4] = picPath5;
            stringItem[5] = picPath6;
            new Thread(new Runnable() {
                public void run() {
                    try {
                        ArrayList<File> files = new ArrayList<File>();
                        for (int i=0;i<stringItem.length;i++){
                            if(!stringItem[i].isEmpty()){
                                File f =GetFileFromLocal(stringItem[i]);
                                files.add(f);
                            }

                        }


                        Intent intent = new Intent();
                        ComponentName comp;
                        if(flag==0) {
                            comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
                        }else {
                            comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
                            intent.putExtra("Kdescription", title);
                        }
                        intent.setComponent(comp);
                        intent.setAction(Intent.ACTION_SEND_MULTIPLE);// 可以发送多个图片
                        intent.setType("image/*");

                        ArrayList<Uri> imageUris = new ArrayList<Uri>();
                        for (File f : files) {
                            imageUris.add(Uri.fromFile(f));
                        }

                        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
                        startActivity(intent);

                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                }
            }).start();
        }

    }

    /**
     * Decodes in two passes so the large image is never fully loaded. The first pass reads only
     * the size; the second uses a power-of-two inSampleSize that brings the longer side near 600.
     * A 2400-pixel side gives log(600/2400)/log(0.5) = 2, so the scale is 4 and the result is 600;
     * a 1000-pixel side gives 0.74, which rounds to 1, so the scale is 2 and the result is 500.
     */
    public Bitmap decodeFile(String path) throws IOException {
        File f = new File(path);

        int desiredWidth = 600;
        //Decode image size only
        BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
        boundsOptions.inJustDecodeBounds = true;
        FileInputStream fis = new FileInputStream(f);
        BitmapFactory.decodeStream(fis, null, boundsOptions);
        fis.close();

        int scale = 1;
        // Images of 600 pixels or less on both sides keep scale 1 and are decoded at full size.
        if (boundsOptions.outHeight > desiredWidth || boundsOptions.outWidth > desiredWidth) {
            scale = (int) Math.pow(
                    2,
                    (int) Math.round(Math.log(desiredWidth
                            / (double) Math.max(boundsOptions.outHeight, boundsOptions.outWidth))
                            / Math.log(0.5)));
        }

        //Decode with inSampleSize
        BitmapFactory.Options sampleOptions = new BitmapFactory.Options();
        sampleOptions.inSampleSize = scale;
        fis = new FileInputStream(f);
        Bitmap b = BitmapFactory.decodeStream(fis, null, sampleOptions);
        fis.close();
        return b;
    }

    /**
     * Shares a local image to WeChat chat when flag is false and to the timeline when it is true.
     * The thumbnail is the image scaled to width x height, and bmpToByteArray then crops it to a
     * square of its shorter side before JPEG compression.
     */
    public void SharePictrue(String path,boolean flag , int width, int height, int maxThumbSize)
    {
        Bitmap bmp = BitmapFactory.decodeFile(path);
        WXImageObject imgObj = new WXImageObject(bmp);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, width, height, true);
        bmp.recycle();
        // 缩略图大小（KB）超过上限时逐步降低质量重新压缩
        int thumbSizeKB = Integer.MAX_VALUE;
        int thumbQuality = 100;
        while (thumbSizeKB > maxThumbSize){
            msg.thumbData = bmpToByteArray(thumbBmp, false, thumbQuality);
            thumbSizeKB = msg.thumbData.length / 1024;
            thumbQuality --;
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = flag ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        WXUtility.api.sendReq(req);
    }

    /**
     * Sends a link card to WeChat chat or the timeline; the thumbnail is always the app launcher
     * icon, compressed to at most 30 KB.
     */
    public void ShareWebPage(String url, String title, String desc, String icon, boolean toTimeLine){
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = desc;
        int resID = SystemUtilsOperation.getResId("ic_launcher", "drawable");
        Bitmap thumbBmp = BitmapFactory.decodeResource(this.getResources(), resID);

        msg.thumbData =  bmpToByteArray(thumbBmp, 30);
        Log.i("kill_virus", "Unity thumbData.length = " + msg.thumbData.length );
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = toTimeLine ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;

        Log.i("kill_virus", "Unity sendReq ");
        // checkArgs validates the request on the device, so an invalid request is only logged and
        // nothing reaches WeChat.
        if (req.checkArgs()){
            WXUtility.api.sendReq(req);
        }else{
            Log.i("kill_virus", "Unity sendReq fail");
        }

    }

    /**
     * Makes an RGB_565 JPEG no larger than size KB. Images taller than 180 pixels are first
     * redrawn at a height of 180 with the same aspect ratio: 720x1280 gives a ratio of 0.5625 and
     * becomes 101x180.
     */
    public static byte[] bmpToByteArray(Bitmap target, int size /*单位为KB*/){
        int maxSize = size * 1024;
        int width = target.getWidth();
        int height = target.getHeight();
        float aspectRatio = (float)width / height;

        // 高度超过180的图按宽高比缩放到180高
        int maxHeight = 180;
        if ( height > maxHeight ){
            width = (int)(maxHeight * aspectRatio);
            height = maxHeight;
        }

        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bmp);

        Rect destRect = new Rect(0, 0, width, height);
        canvas.drawBitmap(target, null, destRect, null);

        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // The first attempt uses quality 100; the loop then tries 91, 81 and so on down to 1 while
        // the output is still over maxSize. If even quality 1 is too large, the oversized bytes
        // are returned anyway.
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
        int quality;
        for (quality = 91; output.toByteArray().length > maxSize && quality > 0; quality -= 10){
            output.reset(); //清空output，重置输出流
            bmp.compress(Bitmap.CompressFormat.JPEG, quality, output);
        }
        // The logged value is one step below the last quality actually used, or 91 when quality
        // 100 already fit.
        Log.i("kill_virus", "bmpToByteArray-----> quality:" + quality );
        byte[] bytes = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
        }

        return bytes;
    }

    //裁成以短边为边长的正方形后压缩
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle, final int quality) {
        byte[] byteArray = null;
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        if (height > width){
            width = bmp.getWidth();
            height = bmp.getWidth();
        }else{
            width = bmp.getHeight();
            height = bmp.getHeight();
        }

        Bitmap squareBmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(squareBmp);
        boolean retry = true;
        while (retry){
            Rect oldRect = new Rect(0, 0, width, height);
            Rect newRect = new Rect(0, 0, width, height);
            canvas.drawBitmap(bmp, oldRect, newRect, null);
            // When needRecycle is true the caller's bitmap is freed here, so the caller must not
            // use it after this call.
            if(needRecycle) {
                bmp.recycle();
            }

            ByteArrayOutputStream output = new ByteArrayOutputStream();
            squareBmp.compress(Bitmap.CompressFormat.JPEG, quality, output);
            // The square bitmap is always recycled after it is encoded; only the JPEG bytes leave
            // this method.
            squareBmp.recycle();

            try {
                byteArray = output.toByteArray();
                output.close();
                retry = false;
            } catch (Exception e) {
                width = bmp.getHeight();
                height = bmp.getHeight();
                retry = true;
            }
        }
        return byteArray;
    }

    /**
     * Adds the current time in milliseconds to the type so each WeChat request gets a unique
     * transaction id; a null type gives just the number.
     */
    private static String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Unity reads the room id from the most recent valid link, then calls clearRoomID so the same
     * link is not handled twice.
     */
    public int getRoomID(){
        return RoomID;
    }
    public void clearRoomID(){
        RoomID = 0;
    }

    public void ShowSplashAd() {
        SplashAdShow.showSplash(this);
    }

    /**
     * Returns the shared wake-up JSON as text, or an empty string if no wake-up data has arrived
     * yet.
     */
    public String GetShareParam()
    {
        if(GameApplication.json != null){
            return GameApplication.json.toString();
        }else{
            return "";
        }

    }

    public void savePref(String key, String val) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(_mainContext);
        // commit writes to disk synchronously on the calling thread and returns only when the
        // write has finished.
        prefs.edit().putString(key, val).commit();
    }

    /**
     * Returns the version code as text, or "1" if the package lookup fails.
     */
    public String getVersionCode() {
        try {
            return String.valueOf(getPackageManager().getPackageInfo(getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "1";
    }

    public void GetTaiJiDunIPAndPort(String IP, int Port, int protStartIndex,String str_IP_GroupName) {
    }

    public void preloadAD(int n_MindType, int n_MindId){
    }

    /**
     * synchronized on the activity, so initAVMP and avmpSign cannot run at the same time; avmpSign
     * calls this while it already holds the same lock, which Java allows.
     */
    private synchronized boolean initAVMP(){
        try {
            // A non-null component counts as initialised. The reference is stored only once
            // initialize succeeds, so a failed init is tried again on the next call. Any
            // exception returns false.
            if(jaqVMPComp != null){
                // 说明之前已经执行过初始化操作了
                Log.d(TAG, "AVMP instance has been initialized");
                return true;
            }
            else {
                IJAQAVMPSignComponent comp = SecurityGuardManager.getInstance(getApplicationContext()).getInterface(IJAQAVMPSignComponent.class);
                boolean initialized = comp.initialize();
                if (initialized) {
                    jaqVMPComp = comp;
                }
                return initialized;
            }
        } catch (JAQException e) {
            Log.d(TAG, "init failed with errorCode " + e.getErrorCode());
        } catch (Exception e) {
            Log.d(TAG, "unkown exception has occured");
            e.printStackTrace();
        }
        return false;
    }
    /**
     * Signs the UTF-8 bytes of signContent and decodes the result as UTF-8 text. It returns null
     * when initialisation fails or the sign call throws JAQException, and SendCheckRequest uses
     * null to mean no request is sent.
     */
    private synchronized String avmpSign(String signContent){
        String result = null;

        try{
            if(!initAVMP()){
                return null;
            }

            // 构建一个请求，请求类型是 VMP_SIGN_WITH_GENERAL_WUA2
            result = new String(jaqVMPComp.avmpSign(VMP_SIGN_WITH_GENERAL_WUA2, signContent.getBytes("UTF-8")), "UTF-8");
        } catch (JAQException e) {
            Log.d(TAG, "avmp sign failed with errorCode=" + e.getErrorCode());
        }
        catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException exception error !!!");
        }
        return result;
    }

    /**
     * Signing runs on the calling thread and the POST on a new thread, so this returns before the
     * request completes. The signature goes in the "wToken" header and content is the UTF-8 body;
     * no result is passed back to the caller or to Unity, and only the status code is logged.
     */
    public void SendCheckRequest(final String remoteUrl, final String content){
        final String wToken = avmpSign(content);
        if(wToken != null) {
            Log.d(TAG, "签名成功");
            Log.d(TAG, "send: " + content);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        HttpURLConnection conn = (HttpURLConnection) new URL(remoteUrl).openConnection();
                        conn.setRequestMethod("POST");
                        conn.setDoOutput(true);
                        conn.setRequestProperty("wToken", wToken);
                        OutputStream os = conn.getOutputStream();
                        os.write(content.getBytes("UTF-8"));
                        os.flush();
                        os.close();
                        int code = conn.getResponseCode();
                        Log.d(TAG, "code: " + code);
                        String ret = "";
                        // The body is read only for status 200; for other codes the input stream
                        // is never opened.
                        if (code == 200) {
                            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                            while (true) {
                                String line = reader.readLine();
                                if (line == null) {
                                    break;
                                }
                                ret = ret + line + "\n";
                            }
                            reader.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }).start();
        }
        else{
            Log.d(TAG, "签名失败");
        }
    }

    /**
     * Returns the "auth_code" value from the Alipay result, or the four-letter string "null" when
     * the bundle or key is missing, and that string is what Unity then receives as wxCode.
     */
    private static String authCodeFromBundle(Bundle bundle){
        if(bundle == null){
            return "null";
        }
        for(String key: bundle.keySet()){
            if(key.equals("auth_code"))
            {
                return (String)bundle.get(key);
            }
        }
        return "null";
    }

    /**
     * Saved for the next launch: onCreate reads ali_isgetsession to decide whether to initialise
     * the security SDK at startup. It does not change the current session.
     */
    public void SetSafeSwitch(boolean enable){
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(_mainContext);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("ali_isgetsession", enable);
        editor.commit();
    }

    public static String aliMsg;
    /**
     * Returns at once with the last cached session, or "" if there is none. The fresh session, or
     * an error code, reaches Unity later through OnAliCallBack. Unlike the init in onCreate, a
     * failed init here also reports its error code to Unity.
     */
    public String GetSafeSession(){
        if(isAliInit){
            GetAliSession();
        }else{
            SecurityDevice.getInstance().init(this, "YOUR_ALIYUN_DEVICE_APP_KEY", new SecurityInitListener() {
                @Override
                public void onInitFinish(int code) {
                    if (10000 != code) {
                        Log.e("AliyunDevice", "\u521d\u59cb\u5316\u5931\u8d25\uff0c\u7ee7\u7eed\u8c03\u7528getSession\u83b7\u53d6\u7684\u7ed3\u679c\u662f\u65e0\u6548\ufffd?????????.");
                        JSONObject object = new JSONObject();
                        try {
                            object.put("errorCode", code);
                            callUnityFunc("OnAliCallBack", object.toString());
                        } catch (Exception ex) {
                        }
                    } else {
                        isAliInit=true;
                        Log.i("AliyunDevice", "\u521d\u59cb\u5316\u6210\ufffd?????????.");
                        GetAliSession();
                    }
                }
            });
        }
        return aliMsg==null?"":aliMsg;
    }

    /**
     * getSession runs on a new thread and the result goes to Unity from that thread. On code 10000
     * the session is cached in the static aliMsg for GetSafeSession and setUnityGameObjectName;
     * any other code is sent as errorCode, and a null session is only logged.
     */
    public void GetAliSession(){
        Thread thread=new Thread(){
            @Override
            public void run() {
                // 获取阿里设备安全session
                SecuritySession session = SecurityDevice.getInstance().getSession();
                if (session != null) {
                    if (10000 == session.code) {
                        Log.d("AliyunDevice", "session: " + session.session);
                        aliMsg=session.session;
                        JSONObject object = new JSONObject();
                        try {
                            object.put("errorCode", 0);
                            object.put("session",session.session);
                            callUnityFunc("OnAliCallBack",object.toString());
                        }catch (Exception e1){

                        }
                    } else {
                        JSONObject object = new JSONObject();
                        try {
                            object.put("errorCode", session.code);
                            callUnityFunc("OnAliCallBack",object.toString());
                        }catch (Exception ex){

                        }
                        Log.e("AliyunDevice", "getSession error, code: " + session.code);

                    }
                } else {
                    Log.e("AliyunDevice", "getSession is null.");
                }
            }
        };
        thread.start();
    }
    /**
     * Without Alipay installed, appid is parsed as a URI and opened with ACTION_VIEW, so the
     * caller must pass something a browser or store can open. Otherwise an auth task runs with the
     * given url, or with a fixed auth URL when url is null or empty.
     */
    public void openAuthScheme(String appid , String url){
        if(!checkAliPayInstalled())
        {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri uri = Uri.parse(appid);
            intent.setData(uri);
            startActivity(intent);
            return;
        }
        Map<String, String> params = new HashMap<>();
        if(url!=null && !url.isEmpty()){
            params.put("url",url);
        }else {
            String authInfo = String.format("https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=%s&scope=auth_user&state=init", "YOUR_ALIPAY_APP_ID");
            params.put("url", authInfo);
        }
        // Held weakly so a callback that arrives after the activity has gone does nothing instead
        // of keeping it in memory.
        final WeakReference<Context> contextRef = new WeakReference<>(this);
        new OpenAuthTask(this).execute("b3aszd", OpenAuthTask.BizType.AccountAuth,
                params, new
                        OpenAuthTask.Callback() {
                            @Override
                            public void onResult(int code, String result, Bundle bundle) {
                                Context context = contextRef.get();
                                if (context != null) {
                                    // Code 9000 counts as success; the auth code goes to Unity's
                                    // onWXLogin handler with isAli 1, so that handler must tell
                                    // Alipay logins from WeChat ones.
                                    if (code == 9000) {
                                        // 获取code
                                        String authCode = authCodeFromBundle(bundle);
                                        JSONObject object=new JSONObject();
                                        try{
                                            object.put("isAli",1);
                                            object.put("errCode",0);
                                            object.put("wxCode",authCode);
                                        }catch (Exception e){

                                        }
                                        callUnityFunc("onWXLogin",object.toString());
                                    } else {
                                        Toast.makeText(MainActivity.app,String.format("授权失败错误码%s",code),Toast.LENGTH_LONG).show();
                                    }
                                }
                            }
                        }, true);
    }
    public boolean checkAliPayInstalled() {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(getPackageManager());
        return componentName != null;
    }

    // 以下广告与支付接口在此版本中为空实现，仅供Unity调用
    public static void MADInitFullVideo(int adType, String adId, int count) {}

    /**
     * Always false, so the full-video ad is never reported as loading or ready.
     */
    public static boolean MADIsFullVideoLoading() {
        return false;
    }

    public static boolean MADIsFullVideoReady() {
        return false;
    }

    public static void MADLoadFullVideo(String adId, String userId) {}

    public static void MADShowFullVideo(String adId) {}

    public static void MADVideoCheckSwitch(boolean enable, boolean check) {}

    private void aliPay(String orderInfo) {}

    public void AddCSJRewardVideo(int index, String adId, int count) {}

    public void AddGDTRewardVideo(String adId, int index) {}

    public void HideCSJBanner() {}

    public void HideCSJFeed() {}

    public void HideGDTBanner() {}

    public void HideGDTFeed() {}

    public void InitCSJ(String appId) {}

    public void InitCSJBannerExpress(String adId, int count, int width, int height) {}

    public void InitCSJFeed(String adId, int count) {}

    public void InitCSJFullVideo(int orientation, int width, int height, String adId) {}

    public void InitCSJInteractionExpress(String adId, float expressWidth, float expressHeight) {}

    public void InitCSJRewardVideo(int orientation, int width, int height, String adId, String userId) {}

    public void InitCSJRewardVideoCode(String adId, String userId, String extra) {}

    public void InitGDT(String appId) {}

    public void InitGDTBannerExpress(String adId) {}

    public void InitGDTFeed(String adId, int count) {}

    public void InitGDTInteractionExpress(String adId) {}

    public void InitGDTRewardVideo(String adId, String userId, String extra) {}

    public void InitKSVideo(String appId, String adId) {}

    public void LoadCSJFeed() {}

    public void LoadGDTFeed() {}

    public void LoadKSVideo(String adId) {}

    /**
     * All banner, feed, interstitial and video status methods below return false, and the feed
     * size methods return 0.
     */
    public boolean MADBannerIsReady() {
        return false;
    }

    public boolean MADBannerLoading() {
        return false;
    }

    public float MADFeedGetHeight() {
        return 0.0F;
    }

    public float MADFeedGetWidth() {
        return 0.0F;
    }

    public void MADHideBanner() {}

    public void MADInitBanner(int adType, String adId, int count) {}

    public void MADInitFeed(int adType, String adId, int count) {}

    public void MADInitInterAd(int adType, String adId, int count) {}

    public void MADInitVideo(int adType, String adId, int count) {}

    public boolean MADIsFeedLoading() {
        return false;
    }

    public boolean MADIsFeedReady() {
        return false;
    }

    public boolean MADIsInterLoading() {
        return false;
    }

    public boolean MADIsInterReady() {
        return false;
    }

    public boolean MADIsVideoLoading() {
        return false;
    }

    public boolean MADIsVideoReady() {
        return false;
    }

    public void MADLoadBanner() {}

    public void MADLoadFeed() {}

    public void MADLoadInter() {}

    public void MADLoadVideo(String adId, String userId) {}

    public void MADRemoveBanner() {}

    public void MADRemoveFeed() {}

    public void MADReshowBanner() {}

    public void MADShowBanner(int position) {}

    public void MADShowFeed(int position) {}

    public void MADShowInter() {}

    public void MADShowVideo(String adId) {}

    public void OnRegister() {}

    public void ReloadCSJInteractionExpress() {}

    public void ReloadGDTInteractionExpress() {}

    public void ReqNextCSJBanner(float toX, float toY) {}

    public void ReqNextGDTBanner() {}

    public void SetPostUrl(String postUrl, int type) {}

    public void ShowCSJBanner(float toX, float toY) {}

    public void ShowCSJFeed(float toX, float toY) {}

    public void ShowCSJFullVideo() {}

    public void ShowCSJInteractionExpress() {}

    public void ShowCSJRewardVideo() {}

    public void ShowGDTBanner(float toX, float toY) {}

    public void ShowGDTFeed(float toX, float toY) {}

    public void ShowGDTInteractionExpress() {}

    public void ShowGDTRewardVideo() {}

    public void ShowKSVideo() {}

    /**
     * Both banner move methods return false without doing anything.
     */
    public boolean moveCSJBannerY(float y) {
        return false;
    }

    public boolean moveGDTBannerY(float y) {
        return false;
    }
}
