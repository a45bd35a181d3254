package unnamed;

import com.pridanor.commonlib.entity.em.EventType;

/** Scroll events of a scroll view. */
public interface ScrollCallback2 {
    void onScrollEvent(EventType type);
}
