package m.g.b.c;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

/**
 * The purchase signature check, in place of the billing helper that is not served: the base64
 * X.509 RSA public key must verify the SHA1withRSA signature over the purchase's JSON.
 */
public final class a {

    public static boolean D(String base64PublicKey, String signedData, String signature) throws IOException {
        if (base64PublicKey == null || signedData == null || signature == null) {
            return false;
        }
        PublicKey key;
        try {
            byte[] encodedKey = Base64.getDecoder().decode(base64PublicKey);
            key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(encodedKey));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new IOException("Invalid key specification: " + e);
        }
        try {
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(key);
            verifier.update(signedData.getBytes(StandardCharsets.UTF_8));
            return verifier.verify(Base64.getDecoder().decode(signature));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return false;
        }
    }
}
