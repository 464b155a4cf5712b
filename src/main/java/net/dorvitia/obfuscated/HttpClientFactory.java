/*
 * Builds OkHttp client builders with equal connect and read timeouts and full request and response
 * logging. Unless skipTls is set, it also adds a TLS setup that trusts the platform's default
 * certificates and accepts only one host name. newClientBuilder calls configureTls first, then
 * applies the timeouts and the logging interceptor.
 */
package net.dorvitia.obfuscated;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import net.dorvitia.sdk.core.utils.LogUtils;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;

public abstract class HttpClientFactory {
    public static Converter converter;

    public static OkHttpClient.Builder newClientBuilder(boolean skipTls, long timeout) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (!skipTls) {
            configureTls(builder);
        }
        // A zero or negative timeout becomes 3 seconds, so 0 gives 3-second connect and read
        // timeouts; positive values are used as given, in seconds.
        if (timeout <= 0L) {
            timeout = 3L;
        }
        builder.connectTimeout(timeout, TimeUnit.SECONDS);
        builder.readTimeout(timeout, TimeUnit.SECONDS);
        // BODY level sends the headers and bodies of every call to LogUtils.d.
        builder.addInterceptor(
                new HttpLoggingInterceptor(data -> LogUtils.d(data)).setLevel(HttpLoggingInterceptor.Level.BODY));
        return builder;
    }

    public static void configureTls(OkHttpClient.Builder builder) {
        X509TrustManager trustManager = null;
        SSLSocketFactory socketFactory = null;
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trusted certificates,
            // and the loop keeps the first X509TrustManager it finds.
            factory.init((KeyStore) null);
            for (TrustManager tm : factory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    trustManager = (X509TrustManager) tm;
                    break;
                }
            }
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, new TrustManager[]{trustManager}, new SecureRandom());
            socketFactory = context.getSocketFactory();
        } catch (Exception e) {
            LogUtils.d(e.getMessage());
        }
        builder.sslSocketFactory(socketFactory, trustManager);
        // Any host whose name differs from this one, ignoring case, fails verification, so OkHttp
        // rejects that connection.
        builder.hostnameVerifier((hostname, session) -> hostname.equalsIgnoreCase("api.sdkvendor.example"));
    }
}
