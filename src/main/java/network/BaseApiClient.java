package network;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The general client and Retrofit instance, built once by GeneralApiClient.
 */
public class BaseApiClient {
    public static Retrofit Request;
    public static OkHttpClient Client;
}
