// Stand-in for the consent SDK's consent information type (the consent service is not rebuilt):
// the handle UserMessagingPlatform.getConsentInformation returns; no member is called on it.
package consent;

public interface ConsentInformation {
}
