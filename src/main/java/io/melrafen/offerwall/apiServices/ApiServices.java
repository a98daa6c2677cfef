package io.melrafen.offerwall.apiServices;

/**
 * The offerwall API that RetrofitInstance creates; nothing calls an endpoint of it yet.
 */
public interface ApiServices {
}
