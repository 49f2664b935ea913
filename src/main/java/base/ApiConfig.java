package base;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The field API's client and Retrofit instance, built once by ApiClient.
 */
public class ApiConfig {
    public static Retrofit retrofit;
    public static OkHttpClient httpClient;
}
