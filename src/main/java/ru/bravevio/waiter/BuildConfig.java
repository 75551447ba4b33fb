package ru.bravevio.waiter;

/**
 * Build settings. The default API address can be pointed at another server (a local backend on
 * this machine, say) with the system property waiter.baseUrl.
 */
public final class BuildConfig {
    public static final String BASE_URL = System.getProperty("waiter.baseUrl", "https://api.backend.example");
}
