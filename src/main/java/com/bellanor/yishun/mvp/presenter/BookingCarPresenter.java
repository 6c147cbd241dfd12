/*
 * Runs a car-practice booking screen with two requests: fetching the open practice times for a
 * coach and date, and submitting a practice application. Both go through AccountHelper and share
 * one searchCall slot, so starting either one cancels whichever request is still pending, even one
 * of the other kind. Time results come back through an anonymous callback, while the application
 * result uses this presenter's own String callback. Errors from both go to the view's showError.
 */
package com.bellanor.yishun.mvp.presenter;

import com.bellanor.yishun.base.BasePresenter;
import com.bellanor.yishun.mvp.api.factory.AccountHelper;
import com.bellanor.yishun.mvp.api.response.DataSource;
import com.bellanor.yishun.mvp.api.response.PageListModel;
import com.bellanor.yishun.mvp.contract.BookingCarContract;
import com.bellanor.yishun.mvp.model.ApplyPracticeCarParams;
import com.bellanor.yishun.mvp.model.PracticeCarTimeModel;

import java.util.List;

import retrofit2.Call;

public class BookingCarPresenter extends BasePresenter<BookingCarContract.View>
        implements BookingCarContract.Presenter,
        DataSource.Callback<String>
{

    private BookingCarContract.View mBookingCarContractView;
    /**
     * Single slot shared by practiceCarTime and applyPracticeCar, replaced on every request.
     */
    private Call searchCall;

    public BookingCarPresenter(BookingCarContract.View view)
    {
        super(view);
        mBookingCarContractView = getView();
    }

    @Override
    public void onDataResponseFailed(String strRes)
    {
        // 数据访问失败
        mBookingCarContractView.showError(strRes);
    }

    @Override
    public void onDataResponseSucceed(String applyPracticeCarModel)
    {
        mBookingCarContractView.onApplyPracticeCarDone(applyPracticeCarModel);
    }

    @Override
    public void practiceCarTime(int user_id,
                                String user_token,
                                int coach_id,
                                String select_date)
    {
        if (searchCall != null && !searchCall.isCanceled())
            searchCall.cancel();

        searchCall = AccountHelper.practiceCarTime(user_id,
                user_token,
                coach_id,
                select_date,
                new DataSource.Callback<PageListModel<List<PracticeCarTimeModel>>>()
                {
                    @Override
                    public void onDataResponseFailed(String strRes)
                    {
                        // 数据访问失败
                        mBookingCarContractView.showError(strRes);
                    }

                    @Override
                    public void onDataResponseSucceed(PageListModel<List<PracticeCarTimeModel>> practiceCarTimeModel)
                    {

                        mBookingCarContractView.onPracticeCarTimeDone(practiceCarTimeModel);
                    }
                });
    }

    @Override
    public void applyPracticeCar(ApplyPracticeCarParams applyPracticeCar)
    {
        // Cancels whatever request the slot holds, which may be a time lookup started by
        // practiceCarTime rather than an earlier application.
        if (searchCall != null && !searchCall.isCanceled())
            searchCall.cancel();

        searchCall = AccountHelper.applyPracticeCar(applyPracticeCar, this);
    }

}
