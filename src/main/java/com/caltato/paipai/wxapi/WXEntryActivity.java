/*
 * Receives results from the WeChat Open SDK: the launching intent goes to an API client built with
 * the app id, which calls back onReq or onResp on this activity.
 */
package com.caltato.paipai.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.caltato.paipai.url.Url;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler{
	private IWXAPI api;

	protected void onCreate(Bundle savedInstanceState) {
		api = WXAPIFactory.createWXAPI(this, Url.wxApi_APP_ID, false);
		api.handleIntent(getIntent(), this);
		super.onCreate(savedInstanceState);
	}


	@Override
	public void onReq(BaseReq req) {

	}


	@Override
	public void onResp(BaseResp resp) {
		// Only ERR_OK finishes the activity; error, cancel, denied and unknown codes leave it
		// open.
		switch (resp.errCode) {
			case BaseResp.ErrCode.ERR_COMM:
				break;
			case BaseResp.ErrCode.ERR_USER_CANCEL:
				break;
			case BaseResp.ErrCode.ERR_AUTH_DENIED:
				break;
			case BaseResp.ErrCode.ERR_OK:
				finish();
				break;
			default:
				break;
		}
	}
}
