package unnamed;

import com.pridanor.commonlib.entity.im.IMAction1;

import io.rong.imlib.model.Message;

/** Receives a call action read from an IM message. */
public interface IMActionCallback {
    void onAction(IMAction1 action, Message message);
}
