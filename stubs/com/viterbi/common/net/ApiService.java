// Stand-in for the maker's base library (not served by any registry): only the members this app calls.
package com.viterbi.common.net;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ApiService {
    String ASSETS_URL = "https://assets.example/";

    @GET
    Observable<Object> getJson(@Url String url);

    @GET
    Observable<ResponseBody> downloadFile(@Url String url);

    /**
     * The system property "assets.url", when set, stands in for the ASSETS_URL prefix of every request.
     */
    static ApiService create() {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            String url = chain.request().url().toString();
            String assets = System.getProperty("assets.url");
            if (assets != null && url.startsWith(ASSETS_URL)) {
                url = assets + url.substring(ASSETS_URL.length());
            }
            return chain.proceed(chain.request().newBuilder().url(url).build());
        }).build();
        return new Retrofit.Builder().baseUrl(ASSETS_URL).client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build().create(ApiService.class);
    }
}
