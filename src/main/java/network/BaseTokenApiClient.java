package network;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The main API's client and Retrofit instance, built once by TokenApiClient.
 */
public class BaseTokenApiClient {
    public static Retrofit Request;
    public static OkHttpClient Client;
}
