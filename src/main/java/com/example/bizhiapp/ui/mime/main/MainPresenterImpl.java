/*
 * Fetches six JSON lists together. Once all six arrive, it converts them into typed entity lists,
 * replaces stored rows through the two DAOs, and hands the banner, day, week and month lists to
 * the view. The six list fields are written inside the zip function and read in onSuccess, which
 * is how results travel between the two callbacks. If a request fails before emitting, zip errors,
 * the combining function does not run and onFailure is called instead.
 */
package com.example.bizhiapp.ui.mime.main;

import android.content.Context;

import com.example.bizhiapp.dao.FlashDao;
import com.example.bizhiapp.dao.HomePageDao;
import com.example.bizhiapp.dao.MyDatabase;
import com.example.bizhiapp.entitys.FlashEnitity;
import com.example.bizhiapp.entitys.HomePageEnitity;
import com.google.gson.reflect.TypeToken;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.error.ErrorInfo;
import com.viterbi.common.rx.BaseObserver;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function6;

import java.util.HashMap;
import java.util.List;

public class MainPresenterImpl extends BasePresenter<MainView> implements MainPresenter {
    /**
     * Set by the zip function and read in onSuccess; null until a load succeeds.
     */
    List<FlashEnitity> dayList;
    List<FlashEnitity> monthList;
    List<FlashEnitity> recommendList;
    List<FlashEnitity> bannerList;
    List<HomePageEnitity> weekList;
    List<HomePageEnitity> homeList;


    private FlashDao flashDao;
    private HomePageDao homePageDao;
    private Context context;

    public MainPresenterImpl(MainView mainView, Context context) {
        super(mainView);
        // Both DAOs come from the shared MyDatabase instance for the given context.
        flashDao = MyDatabase.getInstance(context).getFlashDao();
        homePageDao = MyDatabase.getInstance(context).getHomePageDao();
        this.context = context;
    }


    //数据入库一********************************
    private void saveFlashList(List<FlashEnitity> list, String type) {
        // The type is set on each entity in place before the whole list is inserted in one DAO
        // call, so stored rows can be told apart by vtbType.
        for (FlashEnitity flashEnitity : list) {
            flashEnitity.setVtbType(type);
        }
        flashDao.insertFlashes(list);
    }

    //数据入库二********************************
    private void saveHomePageList(List<HomePageEnitity> list, String type) {
        for (HomePageEnitity homePageEnitity : list) {
            homePageEnitity.setVtbType(type);
        }
        homePageDao.insertHomePages(list);
    }

    //请求接口
    @Override
    public void loadData() {
        mView.showLoadingDialog();

        String jsonPath0 = "https://assets.example/" + "vilipix%E5%8A%A8%E6%BC%AB/%E6%8E%92%E8%A1%8C%E6%A6%9C%E6%AF%8F%E6%97%A5%E5%AE%9E%E6%97%B6%E6%9B%B4%E6%96%B0-%E5%91%A8.json";
        String jsonPath1 = "https://assets.example/" + "vilipix%E5%8A%A8%E6%BC%AB/pixiv%E6%8F%92%E7%94%BB%E7%89%B9%E8%BE%91-%E7%89%B9%E8%BE%91.json";
        String jsonPath2 = "https://assets.example/" + "vilipix%E5%8A%A8%E6%BC%AB/%E6%8E%92%E8%A1%8C%E6%A6%9C%E6%AF%8F%E6%97%A5%E5%AE%9E%E6%97%B6%E6%9B%B4%E6%96%B0-%E6%97%A5.json";
        String jsonPath3 = "https://assets.example/" + "vilipix%E5%8A%A8%E6%BC%AB/%E6%8E%92%E8%A1%8C%E6%A6%9C%E6%AF%8F%E6%97%A5%E5%AE%9E%E6%97%B6%E6%9B%B4%E6%96%B0-%E6%9C%88.json";
        String jsonPath4 = "https://assets.example/" + "vilipix%E5%8A%A8%E6%BC%AB/%E6%8F%92%E7%94%BB%E4%B8%96%E7%95%8C-%E6%8E%A8%E8%8D%90.json";
        String jsonPath5 = "https://assets.example/" + "vilipix%E5%8A%A8%E6%BC%AB/%E6%8F%92%E7%94%BB%E4%B8%96%E7%95%8C-%E9%A6%96%E9%A1%B5.json";


        // Sources are passed as jsonPath2, 3, 4, 5, 0, 1, so apply receives them as day, month,
        // recommend, banner, week and home; reordering either side swaps which list is stored
        // under which type.
        Observable zip = Observable.zip(apiService.getJson(jsonPath2),
                apiService.getJson(jsonPath3),
                apiService.getJson(jsonPath4),
                apiService.getJson(jsonPath5),
                apiService.getJson(jsonPath0),
                apiService.getJson(jsonPath1),
                new Function6<Object, Object, Object, Object, Object, Object, Object>() {

                    @Override
                    public Object apply(Object day, Object month, Object recommend, Object banner, Object week, Object home) throws Throwable {
                        // getJson yields an untyped object, so each one is serialised back to JSON
                        // and parsed with a TypeToken into a typed List.
                        dayList = gson.fromJson(gson.toJson(day), new TypeToken<List<FlashEnitity>>() {
                        }.getType());
                        monthList = gson.fromJson(gson.toJson(month), new TypeToken<List<FlashEnitity>>() {
                        }.getType());
                        recommendList = gson.fromJson(gson.toJson(recommend), new TypeToken<List<FlashEnitity>>() {
                        }.getType());
                        bannerList = gson.fromJson(gson.toJson(banner), new TypeToken<List<FlashEnitity>>() {
                        }.getType());
                        weekList = gson.fromJson(gson.toJson(week), new TypeToken<List<HomePageEnitity>>() {
                        }.getType());
                        homeList = gson.fromJson(gson.toJson(home), new TypeToken<List<HomePageEnitity>>() {
                        }.getType());
                        // Rows these queries return are deleted before the new lists are inserted;
                        // an empty result skips the delete call.
                        List<FlashEnitity> flashesList = flashDao.getRandomFlashes();
                        if (flashesList.size() > 0) {
                            flashDao.deleteFlashes(flashesList);
                        }
                        List<HomePageEnitity> homePageList = homePageDao.getRandomHomePages();
                        if (homePageList.size() > 0) {
                            homePageDao.deleteHomePages(homePageList);
                        }
                        // Day, month, recommend and banner go to the flash table, week and home to
                        // the home page table, each tagged with its type string.
                        saveFlashList(dayList, "anime_day");//对应日列表
                        saveFlashList(monthList, "anime_month");//对应月列表
                        saveFlashList(recommendList, "rm");//推荐列表
                        saveFlashList(bannerList, "sc");//对应幻灯片
                        saveHomePageList(weekList, "anime_week");//对应周列表
                        saveHomePageList(homeList, "sy2");//首页列表
                        // RxJava 3 forbids null items, so an empty map serves as the success
                        // signal; its content is never read.
                        return new HashMap<>();
                    }
                });
        doSubscribe(zip, new BaseObserver<Object>() {
            @Override
            public void onFailure(ErrorInfo baseResponse) {
                super.onFailure(baseResponse);


            }

            @Override
            public void onSuccess(Object data) {
                // Reads the fields set in apply; the recommend and home lists are only stored, not
                // sent to the view.
                mView.showone(bannerList);
                mView.showtwo(dayList, weekList, monthList);
            }
        });
    }


}
