/*
 * Builds the app's HTTP stack once, when the class loads, and hands out Retrofit Api proxies to
 * the rest of the package. Two OkHttp clients get the same logging and version interceptors,
 * 60-second connect and read timeouts, and the platform default hostname check. The order client
 * also turns off OkHttp's automatic retry after a connection failure. Three Retrofit instances
 * share the flavor's v2 base URL and a Gson converter, and each creates its own Api proxy, which
 * the package-private getters return.
 */
package com.syledex.mkseo.passorder.network.common;

import com.ralrarix.core.common.buildenv.Environments;
import com.syledex.mkseo.passorder.gateway.interceptor.MultiVersionInterceptor;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Net {

    /**
     * Created eagerly when the class initializes, so the environment flavor must be readable by
     * then; the public constructor still allows more instances, each building its own clients and
     * proxies.
     */
    private static Net ourInstance = new Net();
    private Retrofit retrofit, smsAuth, order;
    private Api service, smsService, orderService;
    private OkHttpClient httpsClient, httpsOrderClient;
    /**
     * Level NONE makes the logging interceptor pass requests through without printing anything;
     * both clients share this one instance.
     */
    private HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE);


    public static Net getInstance() {
        return ourInstance;
    }

    public Net() {

        httpsClient = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .addInterceptor(new MultiVersionInterceptor())
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .hostnameVerifier(new HostnameVerifier() {
                    // Accepts a certificate only if it was issued for the host that was requested
                    @Override
                    public boolean verify(String hostname, SSLSession session) {
                        HostnameVerifier hv = HttpsURLConnection.getDefaultHostnameVerifier();
                        return hv.verify(hostname, session);
                    }
                })

                .build();

        // With retryOnConnectionFailure off, a request that fails to connect surfaces the error to
        // the caller instead of being sent again by OkHttp.
        httpsOrderClient = new OkHttpClient.Builder()
                .retryOnConnectionFailure(false)
                .addInterceptor(interceptor)
                .addInterceptor(new MultiVersionInterceptor())
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .hostnameVerifier(new HostnameVerifier() {
                    // Same delegation to the platform verifier as the first client.
                    @Override
                    public boolean verify(String hostname, SSLSession session) {
                        HostnameVerifier hv = HttpsURLConnection.getDefaultHostnameVerifier();
                        return hv.verify(hostname, session);

                    }
                })
                .build();

        // v2 already ends in "/", which Retrofit requires of a base URL.
        retrofit = new Retrofit.Builder()
                .baseUrl(Environments.INSTANCE.getFlavor().getBaseUrl().getV2())
                .client(httpsClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        // Configured exactly like retrofit, so smsService differs from service only by being a
        // separate proxy object.
        smsAuth = new Retrofit.Builder()
                .baseUrl(Environments.INSTANCE.getFlavor().getBaseUrl().getV2())
                .client(httpsClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        // Only this Retrofit uses httpsOrderClient, so only calls made through orderService skip
        // the connection retry.
        order = new Retrofit.Builder()
                .baseUrl(Environments.INSTANCE.getFlavor().getBaseUrl().getV2())
                .client(httpsOrderClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        service = retrofit.create(Api.class);
        smsService = smsAuth.create(Api.class);
        orderService = order.create(Api.class);
    }

    /**
     * Initializing the factory with a null KeyStore loads the platform's default trusted
     * certificates; anything other than exactly one X509TrustManager throws IllegalStateException,
     * while the two checked exceptions are printed and turn into a null return.
     */
    private static X509TrustManager getTrustManager() {
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException("Unexpected default trust managers : " + Arrays.toString(trustManagers));
            }
            return (X509TrustManager) trustManagers[0];
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }
        return null;
    }

    Api getService() {
        return service;
    }

    Api getSmsService() {
        return smsService;
    }

    Api getOrderService() {
        return orderService;
    }
}
