/*
 * Maps each placement id to its QuerySlot; putSlot replaces any slot already stored under the same
 * id. getSlots returns the live map rather than a copy.
 */
package ads.signal;

import java.util.HashMap;
import java.util.Map;

public class SlotRegistry {
    private Map<String, QuerySlot> slots;

    public SlotRegistry() {
        this.slots = new HashMap<>();
    }

    public Map<String, QuerySlot> getSlots() {
        return this.slots;
    }

    public QuerySlot getSlot(String placementId) {
        return slots.get(placementId);
    }

    public void putSlot(String placementId, QuerySlot querySlot) {
        slots.put(placementId, querySlot);
    }
}
