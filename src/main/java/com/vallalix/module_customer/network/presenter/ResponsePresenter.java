/*
 * Builds the quick-reply list in three fixed categories and fills it from the server.
 * getResponseList creates the three titled groups in order, then requests categories 1 to 3
 * separately. Each reply stores its data in slot tag minus 1 and pushes the whole list to the
 * view, so the view is refreshed up to three times, in whatever order the replies arrive.
 * addResponse saves a reply and then reloads only its category. The list must exist before a
 * getResponse callback runs, so getResponseList has to be called first.
 */
package com.vallalix.module_customer.network.presenter;

import com.vallalix.module_customer.network.DataManager;
import com.vallalix.module_customer.network.base.BasePresenter;
import com.vallalix.module_customer.network.contract.QuickResponseContract;
import com.vallalix.module_customer.network.model.QuickResponseBean;
import com.vallalix.module_customer.network.retrofit.ApiConsumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ResponsePresenter extends BasePresenter<QuickResponseContract.View> implements QuickResponseContract.Presenter {

    public ResponsePresenter(QuickResponseContract.View mView) {
        super(mView);
    }

    /**
     * Package-private list of the three groups, replaced on each getResponseList call; indexes 0,
     * 1 and 2 hold categories 1, 2 and 3.
     */
    List<QuickResponseBean> response;

    @Override
    public void getResponseList() {
        response = new ArrayList<>();

        QuickResponseBean response1 = new QuickResponseBean();
        response1.setResponseTitle("问候");
        QuickResponseBean response2 = new QuickResponseBean();
        response2.setResponseTitle("致歉");
        QuickResponseBean response3 = new QuickResponseBean();
        response3.setResponseTitle("道别");

        response.add(response1);
        response.add(response2);
        response.add(response3);

        // Tags 1 to 3 match the titles added above, in the same order.
        for (int i = 1; i <= 3; i++) {
            getResponse(i);
        }
    }

    @Override
    public void addResponse(String responseType, String content) {
        // responseType must be a decimal string such as "2". After the save, Integer.valueOf turns
        // it into the tag, so only that group is reloaded.
        addDisposable(DataManager.addResponse(responseType, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(r -> getResponse(Integer.valueOf(responseType)), new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                }));
    }

    @Override
    public void delResponse(int id) {
        addDisposable(DataManager.delResponse(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(r -> {
                }, new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                }));
    }

    private void getResponse(int responseTag) {
        addDisposable(DataManager.getResponseList(responseTag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(r -> {
                    // A tag outside 1 to 3 changes nothing but still redisplays the current list.
                    switch (responseTag) {
                        case 1:
                            response.get(0).setResponse(r.getData());
                            break;
                        case 2:
                            response.get(1).setResponse(r.getData());
                            break;
                        case 3:
                            response.get(2).setResponse(r.getData());
                            break;
                        default:
                            break;
                    }
                    mView.showResponseList(response);
                }, new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                }));
    }

}
