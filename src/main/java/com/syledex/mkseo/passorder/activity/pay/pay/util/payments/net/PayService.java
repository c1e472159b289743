/*
 * Retrofit interface in which each method returns a Call that posts to a path relative to the
 * service's base URL when it is executed. register, makePayment and fetch send a string map as a
 * JSON body. registerInicis form-encodes customer_uid and merchant_uid and sends the token as the
 * Authorization header.
 */
package com.syledex.mkseo.passorder.activity.pay.pay.util.payments.net;

import com.syledex.mkseo.passorder.activity.pay.pay.util.payments.CreditCard;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface PayService {

    @Headers("Content-type:application/json")
    @POST("pay/register")
    Call<Void> register(@Body HashMap<String, String> bodyMap);


    @FormUrlEncoded
    @POST("pay/register_inicis")
    Call<Void> registerInicis(@Header("Authorization") String token,
                              @Field("customer_uid") String customer_uid,
                              @Field("merchant_uid") String merchant_uid);

    @Headers("Content-type:application/json")
    @POST("pay/make")
    Call<Void> makePayment(@Body HashMap<String, String> bodyMap);

    /**
     * The only call here that reads a response body, which the Retrofit converter turns into a
     * list of CreditCard.
     */
    @Headers("Content-type:application/json")
    @POST("pay/fetch")
    Call<List<CreditCard>> fetch(@Body HashMap<String, String> bodyMap);
}
