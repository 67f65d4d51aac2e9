/*
 * Hosts four fragment pages in a ViewPager2 with swiping disabled, switched only by four radio
 * tabs whose list order matches the page order. A tab check moves the pager and recolours the tab
 * texts. A page selection checks the matching tab with its listener detached, so the two callbacks
 * do not loop. initView also starts the presenter's data load, whose results return through
 * showone and showtwo to the first two fragments.
 */
package com.example.bizhiapp.ui.mime.main;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.example.bizhiapp.databinding.ActivityMainBinding;
import com.example.bizhiapp.entitys.FlashEnitity;
import com.example.bizhiapp.entitys.HomePageEnitity;
import com.example.bizhiapp.ui.mime.main.fra.MyMainFragment;
import com.example.bizhiapp.ui.mime.main.fra.OneMainFragment;
import com.example.bizhiapp.ui.mime.main.fra.ThreeMainFragment;
import com.example.bizhiapp.ui.mime.main.fra.TwoMainFragment;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;

import java.util.ArrayList;
import java.util.List;

import sheng.honmhb.gyxxkkc.R;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainPresenter> implements MainView {
    private MyMainFragment myFra;
    private OneMainFragment oneFra;
    private ThreeMainFragment threeFra;
    private TwoMainFragment twoFra;
    /**
     * Index i holds the tab for page i; colorchange and onPageSelected index this list by page
     * position, so it must keep the same order as mFragmentList.
     */
    List<RadioButton> radiobuttons = new ArrayList<RadioButton>();
    List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void networkstateChange(boolean isConnected) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void initView() {
        // loadData starts before the fragments below exist; showone and showtwo dereference oneFra
        // and twoFra, so they rely on these assignments finishing before results arrive.
        createPresenter(new MainPresenterImpl(this, mContext));
        presenter.loadData();
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        // Page order is one, two, three, my, giving positions 0 to 3 that the tab switch below
        // uses.
        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(myFra);
        radiobuttons.add(binding.tabOne);
        radiobuttons.add(binding.tabTwo);
        radiobuttons.add(binding.tabThree);
        radiobuttons.add(binding.tabFour);

        // With four pages, the offscreen limit of 3 set below keeps every page alive once created,
        // so switching tabs does not rebuild fragments.
        MainPager2Adapter adapter = new MainPager2Adapter(mContext, mFragmentList);
        //设置缓存页面数
        binding.mainPage.setOffscreenPageLimit(3);
        binding.mainPage.setAdapter(adapter);
//判断当前状态
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                colorchange(position);
                RadioButton radioButton = radiobuttons.get(position);
                // Detaching the listener keeps setChecked from calling back into setCurrentItem
                // for the page already shown.
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(true);
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });
        // Swiping is off, so pages change only through the tabs.
        binding.mainPage.setUserInputEnabled(false);
//单选控件的事件
        binding.tabOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.tabTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.tabThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.tabFour.setOnCheckedChangeListener(onCheckedChangeListener);
        CoreManager.getInstance().onMainCreated(this);
    }

    @Override
    public void onClickCallback(View v) {
    }

    @Override
    public void showone(List<FlashEnitity> bannerlist) {
        oneFra.showImage(bannerlist);
    }

    @Override
    public void showtwo(List<FlashEnitity> list1, List<HomePageEnitity> list2, List<FlashEnitity> list3) {
        twoFra.showtwo(list1, list2, list3);
//        list1。等于天
//        list2。等于周
//        list3。等于月


    }

    public void showmine() {

    }

    public void showthree() {

    }

    //单选选中之后对应的ViewPage切换
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Only the newly checked tab acts; the previous tab's uncheck callback arrives with
            // isChecked false and is ignored.
            if (isChecked) {
                // Each case sets the background, jumps to the page without animation and recolours
                // the tabs; only tab four uses a different background.
                switch (buttonView.getId()) {
                    case R.id.tab_one:
                        binding.mainBk.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
                        binding.mainPage.setCurrentItem(0, false);
                        colorchange(0);
                        break;
                    case R.id.tab_two:
                        binding.mainBk.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
                        binding.mainPage.setCurrentItem(1, false);
                        colorchange(1);
                        break;
                    case R.id.tab_three:
                        binding.mainBk.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
                        binding.mainPage.setCurrentItem(2, false);
                        colorchange(2);
                        break;
                    case R.id.tab_four:
                        binding.mainBk.setBackgroundColor(Color.parseColor("#FFF5E9"));
                        binding.mainPage.setCurrentItem(3, false);
                        colorchange(3);
                        break;
                }
            }
        }
    };

    //颜色切换********************************
    public void colorchange(int position) {
        // Example: position 2 colours tabThree orange and the other three grey; a position outside
        // 0 to 3 leaves all four grey.
        for (int i = 0; i < radiobuttons.size(); i++) {
            if (i==position) {
                radiobuttons.get(i).setTextColor(Color.parseColor("#FE7F00"));
            } else {
                radiobuttons.get(i).setTextColor(Color.parseColor("#CACED5"));
            }
        }
    }

}
