/*
 * View contract through which the main presenter passes the banner list and the day, week and
 * month lists to the main screen.
 */
package com.example.bizhiapp.ui.mime.main;

import com.example.bizhiapp.entitys.FlashEnitity;
import com.example.bizhiapp.entitys.HomePageEnitity;
import com.viterbi.common.base.IBaseView;

import java.util.List;

public interface MainView extends IBaseView {
    void showone(List<FlashEnitity> bannerlist);

    void showtwo(List<FlashEnitity> dayList, List<HomePageEnitity> weekList, List<FlashEnitity> monthList);
}
