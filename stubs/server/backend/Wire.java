/*
 * Backend replacement (stands in for the app's own backend, which is not available here): the
 * wire it shares with the app's ApiUtil. A request is a form with "data", the DES-encrypted and
 * Base64-encoded JSON of the call's fields, and "sign", the MD5 of that text and MD5_KEY; an
 * answer is the status/message/data envelope, encrypted and encoded the same way.
 */
package backend;

import com.alibaba.fastjson.JSONObject;
import com.zennevik.copywriting.application.CopywritingApplication;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class Wire {

    /** The request's fields, or null when its signature does not match its data. */
    public static JSONObject decodeRequest(String form) throws Exception {
        Map<String, String> fields = new HashMap<>();
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        String data = fields.get("data");
        if (data == null || !md5(data + CopywritingApplication.MD5_KEY).equals(fields.get("sign"))) {
            return null;
        }
        byte[] plain = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(data));
        return JSONObject.parseObject(new String(plain, StandardCharsets.UTF_8));
    }

    public static String encodeResponse(JSONObject envelope) throws Exception {
        byte[] bytes = envelope.toJSONString().getBytes(StandardCharsets.UTF_8);
        return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(bytes));
    }

    private static Cipher cipher(int mode) throws Exception {
        DESKeySpec keySpec = new DESKeySpec(CopywritingApplication.DES_KEY.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(mode, SecretKeyFactory.getInstance("DES").generateSecret(keySpec));
        return cipher;
    }

    static String md5(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
