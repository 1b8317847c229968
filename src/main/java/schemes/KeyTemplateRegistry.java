package schemes;

import com.google.crypto.tink.KeyTemplate;
import com.google.crypto.tink.KeyTemplates;

import java.security.GeneralSecurityException;

// Tink key templates by kind; DEFAULT is AES-256 in GCM mode.
public enum KeyTemplateRegistry {
    DEFAULT("AES256_GCM");

    private final String templateName;

    KeyTemplateRegistry(String templateName) {
        this.templateName = templateName;
    }

    public KeyTemplate getKeyTemplate() throws GeneralSecurityException {
        return KeyTemplates.get(templateName);
    }
}
