package com.torbevio.crapshoot.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CoinManager {
    private static String TAG = "[5678][CoinManager]";
    Context mContext;
    public SharedPreferences appData;
    public final int DEFAULT_COIN = 50;
    public boolean isUnlimitUser = false;
    public String nowTime = "";

    public CoinManager(Context _context) { //엑티비티에서 클래스 생성할 때 생성자 호출
        mContext = _context;
        // COIN, ADTIME and UNLIMITED all live in this one private "appData" preferences file.
        appData = mContext.getSharedPreferences("appData", Context.MODE_PRIVATE); //하나의 XML공간 생성

        //현재 시간 체크
        long mNow = System.currentTimeMillis();
        Date mReDate = new Date(mNow); //Date 객체 생성
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");  //포맷형식정하기
        // nowTime is set once, at construction, and nothing in this class refreshes it.
        nowTime = simpleDateFormat.format(mReDate);

        //무제한 코인 사용자 조회
        isUnlimitUser = getUnlimitUser();
    }

    //코인 증가
    public void addCoin(int count) {
        SharedPreferences.Editor editor = appData.edit(); //appData를 수정하는 Editor  객체 얻어와 수정
        // A missing COIN key reads as DEFAULT_COIN, so a fresh install starts with 50 coins.
        int coin = appData.getInt("COIN", DEFAULT_COIN); //저장된 코인 수 (없으면 기본 코인 수)

        //코인 추가
        int addCoin = coin + count; //코인 일단 추가

        //최대 코인 제한
        if (addCoin < 0) { //코인 삭감으로 코인이 0보다 낮은 숫자가 되면 0 으로
            addCoin = 0;
        } else if (addCoin > 9999) { //코인 추가로 (최대 코인 수를 초과할 경우) 최대 코인 수로 제한
            addCoin = 9999;
        }

        // The stored count always stays within 0..9999. For example, 9990 + 20 stores 9999, and 3
        // + (-5) stores 0.
        editor.putInt("COIN", addCoin); // 키값 저장
        // apply() writes to disk in the background, but reads through appData see the new value at
        // once.
        editor.apply(); // 저장
    } //end of addCoin

    //코인 소비.. (1개 소비...)
    public void consumCoin() {
        // Unlimited users never spend coins. getCoin and getCoinInt report 9999 for them, which is
        // the same as the addCoin cap.
        if(!isUnlimitUser) {
            SharedPreferences.Editor editor = appData.edit(); //appData를 수정하는 Editor  객체 얻어와 수정
            int coin = appData.getInt("COIN", DEFAULT_COIN); //저장된 코인 수 (없으면 기본 코인 수)

            int addCoin = coin - 1; //코인 일단 삭감

            editor.putInt("COIN", addCoin); // 키값 저장
            editor.apply(); // 저장
        } else {
            Log.d(TAG, "Unlimited User!!");
        }

    } //end of consumCoin

    /**
     * Uses the same zero-padded format as nowTime, so the two strings compare field by field as
     * text.
     */
    public void editNowAdTime() {
        long mNow = System.currentTimeMillis();
        Date mReDate = new Date(mNow); //Date 객체 생성
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");  //포맷형식정하기
        String mNowTime = simpleDateFormat.format(mReDate);

        SharedPreferences.Editor editor = appData.edit(); //appData를 수정하는 Editor  객체 얻어와 수정
        editor.putString("ADTIME", mNowTime); //광고 시간 저장
        editor.apply();
    }

    public String getAdTime() {
        // An empty string means no ad time has been saved yet.
        String mReturn = appData.getString("ADTIME", "");
        return mReturn;
    }

    public String getCoin(){
        String strCoin = "";
        if(isUnlimitUser) {
            strCoin = "9999";
        } else {
            strCoin = String.valueOf(appData.getInt("COIN", DEFAULT_COIN));
        }

        return strCoin;
    } //end of getCoin

    public int getCoinInt(){
        int intCoin = 0;
        if(isUnlimitUser) {
            intCoin = 9999;
        } else {
            intCoin = appData.getInt("COIN", DEFAULT_COIN);
            Log.d(TAG, "getCoinInt : " + intCoin);
        }

        return intCoin;
    } //end of getCoinInt

    public void setUnlimitUser(boolean _boolean) {
        SharedPreferences.Editor editor = appData.edit(); //appData를 수정하는 Editor  객체 얻어와 수정
        editor.putBoolean("UNLIMITED", _boolean); // 키값 저장
        editor.apply(); // 저장
        // The cached flag and the stored flag are changed together, so later checks in this
        // instance match storage.
        isUnlimitUser = _boolean;
    }

    public boolean getUnlimitUser() {
        boolean _boolean = false;
        _boolean = appData.getBoolean("UNLIMITED", false);

        return _boolean;
    }

}//end of class
