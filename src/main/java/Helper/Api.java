/*
 * Builds OkHttp requests for the backend's bank-detail and withdrawal endpoints; nothing here
 * sends them. Adding and editing bank details share one private builder that differs only in the
 * HTTP method. Every request carries the token in the same Authorization header form. The URL is
 * joined from baseUrl when each request is built, so assigning baseUrl, as the tests do, redirects
 * every request built afterwards.
 */
package Helper;

import okhttp3.FormBody;
import okhttp3.Request;

/**
 * Builds the requests to the app's backend, each authorized by the user's token.
 */
public class Api {
    /**
     * The backend's address, the one setting of it.
     */
    public static String baseUrl = "https://api.example";

    /**
     * Adds the details with POST, to the same path and with the same form fields that editing
     * sends with PUT.
     */
    public static Request userBankDetail(String bankName, String accountNumber, String routingNumber,
                                         String currency, String country, String flag, String token) {
        return bankDetail("POST", bankName, accountNumber, routingNumber, currency, country, flag, token);
    }

    public static Request bankDetailEdit(String bankName, String accountNumber, String routingNumber,
                                         String currency, String country, String flag, String token) {
        return bankDetail("PUT", bankName, accountNumber, routingNumber, currency, country, flag, token);
    }

    public static Request withDraw(String amount, String token) {
        FormBody body = new FormBody.Builder().add("amount", amount).build();
        return new Request.Builder()
                .url(baseUrl + "/user/withdraw")
                .post(body)
                .addHeader("Authorization", "Token token=" + token)
                .build();
    }

    /**
     * The seven values land in fixed form field names in parameter order, so swapping two
     * arguments at a call site silently swaps the fields sent.
     */
    private static Request bankDetail(String method, String bankName, String accountNumber, String routingNumber,
                                      String currency, String country, String flag, String token) {
        FormBody body = new FormBody.Builder()
                .add("bank_name", bankName)
                .add("account_number", accountNumber)
                .add("routing_number", routingNumber)
                .add("currency", currency)
                .add("country", country)
                .add("flag", flag)
                .build();
        return new Request.Builder()
                .url(baseUrl + "/user/bank_detail")
                .method(method, body)
                .addHeader("Authorization", "Token token=" + token)
                .build();
    }
}
