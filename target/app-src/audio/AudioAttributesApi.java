package audio;

import media.AudioAttributesCore;

public interface AudioAttributesApi extends AudioAttributesCore {
}
