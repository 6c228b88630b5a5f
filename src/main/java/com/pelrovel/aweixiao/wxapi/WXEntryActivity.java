/*
 * Receives login and share results from the WeChat Open SDK, passes them to WXUtility and closes
 * itself. onCreate and onNewIntent hand the launching intent to the shared WXUtility.api, which
 * calls back onReq or onResp on this activity. onResp sends auth results to onLoginWX and share
 * results to onShareWX, shows a toast, then finishes. WXUtility.api must be set before this
 * activity starts, or it closes at once.
 */
package com.pelrovel.aweixiao.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.pelrovel.aweixiao.MainActivity;
import com.pelrovel.aweixiao.WXUtility;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		System.out.println("WXEntryActivity------->onCreate:");
		super.onCreate(savedInstanceState);
		// MainActivity.cancelWaiting runs on both paths, so the early return without a registered
		// api still calls it, and finishes the activity.
		if (WXUtility.api == null) {
			MainActivity.cancelWaiting();
			finish();
			return;
		}
		// handleIntent parses the intent and dispatches it to onReq or onResp on this handler.
		WXUtility.api.handleIntent(getIntent(), this);
		MainActivity.cancelWaiting();
	}

	@Override
	public void onStop()
	{
		System.out.println("WXEntryActivity------->onStop:");
		super.onStop();
	}

	@Override
	public void onDestroy()
	{
		System.out.println("WXEntryActivity------->onDestroy:");
		super.onDestroy();
	}

	@Override
	protected void onNewIntent(Intent intent)
	{
		System.out.println("WXEntryActivity------->onNewIntent:");
		super.onNewIntent(intent);
		// Replaces the stored intent so that later getIntent calls return this one rather than the
		// launching intent.
		setIntent(intent);
		// Without a registered api, the new intent is dropped and the activity stays open.
		if (WXUtility.api != null) {
			WXUtility.api.handleIntent(intent, this);
		}
	}


	@Override
	public void onReq(BaseReq req) {
		System.out.println("WXEntryActivity------->onReq:");
		// Incoming requests are not processed; the activity only closes.
		finish();

	}

	@Override
	public void onResp(BaseResp resp) {
		Log.d("kill_virus","onResp type = " + resp.getType());
		Log.d("kill_virus","onResp errCode = " + resp.errCode);
		// Success means an auth response with errCode 0; any other auth errCode falls to the next
		// branch.
		if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH && resp.errCode==0)
		{

			// The cast holds because auth responses are SendAuth.Resp objects.
			SendAuth.Resp authResp=(SendAuth.Resp) resp;
			WXUtility.onLoginWX(resp.errCode,authResp.code);
			Log.d("kill_virus","onResp code = " + authResp.code);

			Toast.makeText(WXEntryActivity.this, "授权成功", Toast.LENGTH_LONG).show();

		}
		else if(resp.getType() == ConstantsAPI.COMMAND_SENDAUTH ){

			String result;

			switch (resp.errCode) {
			case BaseResp.ErrCode.ERR_USER_CANCEL:
				result = "用户取消";
				break;
			case BaseResp.ErrCode.ERR_AUTH_DENIED:
				result = "\u53d1\ufffd?\ufffd\u88ab\u62d2\u7edd";
				break;
			default:
				result = "\u672a\u77e5\u9519\u8bef\uff0c\u53d1\u9001\u8fd4\ufffd?????????";
				break;
			}
			Toast.makeText(this, result, Toast.LENGTH_LONG).show();
			// A failed login still reaches onLoginWX, with its errCode and an empty code string.
			WXUtility.onLoginWX(resp.errCode,"");

		}
		else if(resp.getType()== ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX){
			// Every share response reaches onShareWX with its errCode.
			WXUtility.onShareWX(resp.errCode,"Wechatshare");
			String result;
			switch (resp.errCode) {
			case BaseResp.ErrCode.ERR_OK:
				result = "分享成功";
				break;
			case BaseResp.ErrCode.ERR_USER_CANCEL:
				result = "用户取消";
				break;
			case BaseResp.ErrCode.ERR_AUTH_DENIED:
				result = "\u53d1\ufffd?\ufffd\u88ab\u62d2\u7edd";
				break;
			default:
				result = "\u672a\u77e5\u9519\u8bef\uff0c\u53d1\u9001\u8fd4\ufffd?????????";
			}
			Toast.makeText(this, result, Toast.LENGTH_LONG).show();
		}
		// Runs for every response type, including unmatched ones, so the activity closes after any
		// response.
		finish();

	}


}
