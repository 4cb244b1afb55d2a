package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.model.EventAllItemList;
import com.norsalix.art.request.ResultData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The events of one type (EventType.CARD or PUZZLE; ValueFactory kinds 24 and 25): load asks the
 * content API for every event of the type and posts LOADING, then SUCCESS with the
 * EventAllItemList or ERROR with the failure's message, into resultData.
 */
public final class EventTypeHolder {
    public final int eventType;
    public final MutableLiveData<Resource> resultData = new MutableLiveData<>();

    public EventTypeHolder(int eventType) {
        this.eventType = eventType;
    }

    public void load() {
        resultData.postValue(new Resource(LoadState.LOADING, null, null));
        ApiClientHolder.instance.getApi().getEventAllItemList(eventType, 1)
                .enqueue(new Callback<ResultData<EventAllItemList>>() {
                    @Override
                    public void onResponse(Call<ResultData<EventAllItemList>> call, Response<ResultData<EventAllItemList>> response) {
                        ResultData<EventAllItemList> body = response.body();
                        if (response.isSuccessful() && body != null) {
                            resultData.postValue(new Resource(LoadState.SUCCESS, body.data, null));
                        } else {
                            resultData.postValue(new Resource(LoadState.ERROR, null, response.message()));
                        }
                    }

                    @Override
                    public void onFailure(Call<ResultData<EventAllItemList>> call, Throwable t) {
                        resultData.postValue(new Resource(LoadState.ERROR, null, t.getMessage()));
                    }
                });
    }
}
