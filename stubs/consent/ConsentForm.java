// Stand-in for the consent SDK's consent form type (the consent service is not rebuilt):
// the handle a successful UserMessagingPlatform.loadConsentForm hands out; no member is called on it.
package consent;

public interface ConsentForm {
}
