package com.pelrovel.aweixiao.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.pelrovel.aweixiao.WXUtility;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
	
	/**
	 * Statics hold the latest handler and intent for InitHandle; both are null until onCreate
	 * runs, and again once that activity is destroyed.
	 */
	static IWXAPIEventHandler handle;
	static Intent saveIntent;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		handle=this;
		saveIntent = getIntent();

		if(WXUtility.payApi != null) {
			WXUtility.payApi.handleIntent(getIntent(), this);
		}


   	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (handle == this) {
			handle = null;
			saveIntent = null;
		}
	}

   	@Override
	protected void onNewIntent(Intent intent) {
   		super.onNewIntent(intent);
		// Updated before dispatch so a later InitHandle replays this intent, not the launch
		// intent.
		WXPayEntryActivity.saveIntent = intent;
		handle=this;
		setIntent(intent);
		if(WXUtility.payApi != null) {
			WXUtility.payApi.handleIntent(intent, this);
		}
	}

	// Re-dispatches the last saved intent to the last registered handler.
   	public static void InitHandle()
	{
		// Guards only payApi; before any onCreate and after that activity is destroyed, saveIntent
		// and handle are null here, and handleIntent ignores a null intent.
		if(WXUtility.payApi != null) {
			Log.d("kill_virus","InitHandle, errCode = ");
			WXUtility.payApi.handleIntent(saveIntent, handle);
		}
	}

	@Override
	public void onReq(BaseReq req) {
		finish();
	}

	@Override
	public void onResp(BaseResp resp) {
		// Only pay responses show a Toast, but every response closes the activity.
		if (resp.getType() ==
			ConstantsAPI.COMMAND_PAY_BY_WX) {
			String result;

			switch (resp.errCode) {
				case BaseResp.ErrCode.ERR_OK:
					result = "支付成功";
					break;
				case BaseResp.ErrCode.ERR_USER_CANCEL:
					result = "用户取消支付";
					break;
				case BaseResp.ErrCode.ERR_COMM:
					result = "支付失败";
					break;
				default:
					result = "\u672a\u77e5\u9519\u8bef\uff0c\u53d1\u9001\u8fd4\ufffd?????????";
			}

			Toast.makeText(this, result, Toast.LENGTH_LONG).show();
		}
		finish();
	}
}
