/*
 * Collects a new bank card from the user and submits it. The bank spinner is filled from a string
 * array, and the province spinner from the first 34 entries of a bundled JSON city file; picking a
 * province rebuilds the city spinner from the same file. The three selection listeners write the
 * chosen bank, province and city into fields that confirm() later sends along with the typed
 * password, card number, bound phone and branch. Alongside this, a verification request fills in
 * the holder's name and a masked ID number. The raw JSON text is read once into file and reused on
 * every province change.
 */
package com.dalveno.jyxm.activity.index;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dalveno.common.base.BaseActivity;
import com.dalveno.common.rxhttp.httpcallback.IHttpCallBack;
import com.dalveno.common.utils.BroadcastUtil;
import com.dalveno.common.utils.RegularlyUtils;
import com.dalveno.common.weiget.EditTextView;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.bean.MsgEntity;
import com.dalveno.jyxm.bean.VerifiedEntity;
import com.dalveno.jyxm.model.HomeModel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加银行卡
 */

public class AddBankActivity extends BaseActivity {

    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_layout1)
    LinearLayout llLayout1;
    @BindView(R.id.tv_idCard)
    TextView tvIdCard;
    @BindView(R.id.ll_layout2)
    LinearLayout llLayout2;
    @BindView(R.id.etv_pwd)
    EditTextView etvPwd;
    @BindView(R.id.ll_layout3)
    LinearLayout llLayout3;
    @BindView(R.id.etv_bank_number)
    EditTextView etvBankNumber;
    @BindView(R.id.ll_layout4)
    LinearLayout llLayout4;
    @BindView(R.id.sp_bank)
    Spinner spBank;
    @BindView(R.id.ll_layout5)
    LinearLayout llLayout5;
    @BindView(R.id.sp_province)
    Spinner spProvince;
    @BindView(R.id.sp_city)
    Spinner spCity;
    @BindView(R.id.ll_layout6)
    LinearLayout llLayout6;
    @BindView(R.id.etv_bank_detail)
    EditTextView etvBankDetail;
    @BindView(R.id.ll_layout7)
    LinearLayout llLayout7;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.etv_binding_phone)
    EditTextView etvBindingPhone;
    @BindView(R.id.ll_layout8)
    LinearLayout llLayout8;


    /**
     * Bank names from R.array.bank_tabs; the bank listener indexes this array by spinner position,
     * so it must stay the same array the adapter was built from.
     */
    private String[] bank_tabs;

    /**
     * The chosen bank, province and city start empty and change only when a spinner fires its
     * selection callback; confirm() sends whatever they hold at that moment.
     */
    private String bank_name = "";
    /**
     * City names for the currently selected province, rebuilt by getCitys on each province change
     * and indexed by position in the city listener.
     */
    private String[] cityString;
    private ArrayAdapter<String> cityAdapter;
    private ArrayAdapter<String> provinceAdapter;
    private ArrayAdapter<String> bankAdapter;
    //省
    private String province = "";
    //市
    private String city = "";
    /**
     * Maps a province name to its guid, which getCitys compares against each city entry's fGuid.
     */
    private HashMap<String, String> provinceHash = new HashMap<String, String>();
    /**
     * Holds exactly 34 slots because getProvinces reads exactly the first 34 JSON entries into it.
     */
    private String provinceString[] = new String[34];
    /**
     * Maps a city name to its cityNo for the current province only, because getCitys clears it
     * before refilling.
     */
    private HashMap<String, String> cityHash = new HashMap<String, String>();
    private String cityNo = null;
    private HomeModel homeModel;
    @Override
    public void init() {
        loadAgain();
        // homeModel must exist before loadData runs, because name_info inside loadData calls
        // homeModel.verified straight away.
        homeModel=new HomeModel(activity);
        loadData();
    }

    @Override
    public void loadData() {
        name_info();

        bank_tabs = activity.getResources().getStringArray(R.array.bank_tabs);
        bankAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, bank_tabs);
        //为适配器设置下拉列表下拉时的菜单样式。
        bankAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //设置spinner的适配器
        spBank.setAdapter(bankAdapter);
        spBank.setOnItemSelectedListener(new BanSelectedListener(this));
        //设置spinner的初始显示
        spBank.setVisibility(View.VISIBLE);


        // The JSON text must be stored in file before the province adapter is set, because the
        // province listener passes file to getCitys on every selection, including the initial one
        // the spinner reports.
        file = readFile();
        getProvinces(file);

        provinceAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, provinceString);
        //为适配器设置下拉列表下拉时的菜单样式。
        provinceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //设置spinner的适配器
        spProvince.setAdapter(provinceAdapter);
        spProvince.setOnItemSelectedListener(new ProvinceSelectedListener(this));
        //设置spinner的初始显示
        spProvince.setVisibility(View.VISIBLE);

    }



    private void name_info() {
        homeModel.verified(new IHttpCallBack() {
            @Override
            public void onSuccess(String result) {
                VerifiedEntity verifiedEntity=new Gson().fromJson(result,VerifiedEntity.class);
                if(verifiedEntity!=null&&verifiedEntity.isStatus()){
                    // Name and ID are filled only when the verification data has a non-empty front
                    // ID value; otherwise both views are left unchanged.
                    if(verifiedEntity.getData().getId_front()!=null&&!TextUtils.isEmpty(verifiedEntity.getData().getId_front())){
                        tvName.setText(verifiedEntity.getData().getTrue_name());
                        // Keeps only the last four characters of the ID number behind a fixed
                        // mask; for example, an ID ending in 1234 is shown as **** **** **** 1234.
                        String text= "**** **** **** "+verifiedEntity.getData().getId_number().substring(verifiedEntity.getData().getId_number().length()-4);
                        tvIdCard.setText(text);
                    }
                }
            }

            @Override
            public void onError(String error) {

            }

            @Override
            public void onFailure(Throwable call) {

            }
        });
    }

    @Override
    public OnLoadingAgainClickListener setOnLoadingAgainClickListener() {
        return loadingAgainListener;
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // Checks the password, card number, bound phone and branch fields in that order,
                // each with its own prompt; confirm() runs only when isPass() returns true.
                if (new RegularlyUtils(activity)
                        .isNull(etvPwd, "请输入登录密码！")
                        .isNull(etvBankNumber, "请输入银行卡号！")
                        .isNull(etvBindingPhone, "请输入银行卡绑定的手机号!")
                        .isNull(etvBankDetail, "请输入银行支行网点！")
                        .isPass()) {
                    confirm();
                }
                break;
        }
    }

    private void confirm() {
        // The dialog opened here is closed in all three callback paths, so it ends whether the
        // request succeeds, errors or fails.
        onDialogStart();
        homeModel.bank_add(etvPwd.getText().toString(),
                etvBankNumber.getText().toString(),
                bank_name,
                etvBindingPhone.getText().toString(),
                province,
                city,
                etvBankDetail.getText().toString(),
                new IHttpCallBack() {
                    @Override
                    public void onSuccess(String result) {
                        onDialogEnd();
                        MsgEntity msgEntity=new Gson().fromJson(result,MsgEntity.class);
                        if(msgEntity!=null){
                            // The server message is shown for both a true and a false status; only
                            // a true status broadcasts a bank-list refresh and closes this screen.
                            showToast(activity,msgEntity.getMessage());
                            if(msgEntity.isStatus()){
                                BroadcastUtil.sendBankList(activity);
                                finish();
                            }
                        }
                    }

                    @Override
                    public void onError(String error) {
                        onDialogEnd();
                    }

                    @Override
                    public void onFailure(Throwable call) {
                        onDialogEnd();
                    }
                });
    }

    @Override
    public int setLayout() {
        return R.layout.activity_add_bank;
    }

    @Override
    public String setTopTitle() {
        return "添加银行卡";
    }


    /**
     * 解析银行所在的市 内部类
     */
    class CitySelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> arg0, View arg1,
                                   int position, long arg3) {
            // cityString is the array last built for the selected province, so position indexes
            // the same list the city adapter displays.
            String cityName = cityString[position];
            city = cityName;
            if (cityName.equals("") || cityName == null) {
                cityName = cityString[0];
                // cityNo comes from cityHash, which holds only the current province's cities.
                cityNo = cityHash.get(cityName);
            } else {
                cityNo = cityHash.get(cityName);
                Log.i("zhiyinqing", "cityNo" + cityNo);
            }

        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {
        }

    }

    /**
     * 解析银行所在的省
     */
    class ProvinceSelectedListener implements AdapterView.OnItemSelectedListener {
        Context context;

        @Override
        public void onItemSelected(AdapterView<?> arg0, View arg1,
                                   int position, long arg3) {
            // Each province change rebuilds cityString, the city adapter and a fresh city
            // listener, so the city spinner always follows the latest province.
            String provinceName = provinceString[position];
            province = provinceName;
            // The guid found here is what getCitys matches against each city's fGuid to pick that
            // province's cities.
            String provinceGuid = provinceHash.get(provinceName);
            cityString = getCitys(provinceGuid, file);

            cityAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, cityString);
            //为适配器设置下拉列表下拉时的菜单样式。
            cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            //设置spinner的适配器
            spCity.setAdapter(cityAdapter);
            spCity.setOnItemSelectedListener(new CitySelectedListener());
            //设置spinner的初始显示
            spCity.setVisibility(View.VISIBLE);
        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {
        }

        public ProvinceSelectedListener(Context context) {
            this.context = context;
        }

    }

    /**
     * 解析银行名称
     */
    class BanSelectedListener implements AdapterView.OnItemSelectedListener {
        Context context;

        @Override
        public void onItemSelected(AdapterView<?> arg0, View arg1,
                                   int position, long arg3) {
            // Stores the bank name at the selected position of the same array the bank adapter
            // shows.
            bank_name = bank_tabs[position];
        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {
        }

        public BanSelectedListener(Context context) {
            this.context = context;
        }

    }


    private String file;


    //读取文件
    public String readFile() {
        // Lines are joined with no separators, which is enough for the single JSON document that
        // both parsers read.
        String res = "";
        // 第一步：获取输入流
        InputStream in=getResources().openRawResource(R.raw.ub_city);

        BufferedReader br = null;

        try {
            br = new BufferedReader(new InputStreamReader(in, "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();

            Log.e("debug", e.toString());
        }
        String line = "";

        try {


            while ((line = br.readLine()) != null) {

                res += line;

            }
            br.close(); // 关闭该文件后，该文件对象不可再用

            in.close(); // 关闭流
        } catch (IOException e) {
            e.printStackTrace();
            // On a read failure the text "error" is returned; it then fails JSON parsing in
            // getProvinces, which catches the exception.
            return "error";
        }
        return res;
    }

    //解析省，前34项为省级数据
    public void getProvinces(String provincesJson) {

        try {
            JSONArray jsonArray = new JSONArray(provincesJson);
            // Reads indices 0 to 33 into both provinceHash and provinceString, so the JSON array
            // must begin with 34 objects, each carrying guid and cityName.
            for (int i = 0; i < 34; i++) {

                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String guid = jsonObject.getString("guid");
                String cityName = jsonObject.getString("cityName");

                provinceHash.put(cityName, guid);
                provinceString[i] = cityName;


            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    //解析市
    public String[] getCitys(String fGuid, String cityJson) {
        cityHash.clear(); //每次切换省的时候都必须把以前市的jsonObject清除，否则以前的市还会留在spinner中
        int count = 0;//用来计算该省有多少个城市
        String[] city = new String[21];//这里的21是根据实际情况假象的数字，设置这个数字的目的主要是为了数组不会太大，
        //同时也考虑到了可以接收城市。在给数组赋值的时候不能超过这里的长度
        try {
            JSONArray jsonArray = new JSONArray(cityJson);
            int lengthOfArray=jsonArray.length();
            int missCount = 0;
            int flag = 0; //可利用标记位来控制是否退出循环
            // Scanning starts at index 33 and keeps each entry whose fGuid equals the province
            // guid.
            for(int i=33;i<lengthOfArray;i++){
            		JSONObject jsonObject=jsonArray.getJSONObject(i);
	                String cityFguid = jsonObject.getString("fGuid");
	                String cityName = jsonObject.getString("cityName");
	                String cityNo = jsonObject.getString("cityNo");
	                if (cityFguid.equals(fGuid)) {
	                    cityHash.put(cityName, cityNo);
	                    city[count] = cityName;
	                    count++;
	                    flag = 1;
	                } else {
	                    // After the first match, every non-matching entry adds to missCount, which
	                    // is never reset, and the scan stops at the sixth miss; for example,
	                    // matches at 40 to 42 followed only by misses end the loop at index 48.
	                    if (flag == 1) {
	                        missCount++;
	                        if (missCount > 5) {//根据规律5组遍历后又出现不相等时，表示已遍历过了
	                            Log.i("zhiyinqing", "城市数:" + count);
	                            break;//很显然，当出现flag为1且不相等时，说明遍历已超出range
	                        }
	                    }
	                }
            	
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Copies the count matched names into an exact-size array so the city adapter shows no
        // empty slots; if nothing matched, the array is empty.
        String[] cityNames = new String[count];//这里创建一个新的数组，以便于所有的元素对应着一个市名;
        for (int i = 0; i < count; i++) {
            cityNames[i] = city[i];
        }
        return cityNames;
    }


}
