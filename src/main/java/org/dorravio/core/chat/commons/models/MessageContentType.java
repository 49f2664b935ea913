package org.dorravio.core.chat.commons.models;

/**
 * Marks a message that carries content other than text; the message list picks its holder from it.
 */
public interface MessageContentType extends IMessage {

    /**
     * A message that shows an image.
     */
    interface Image extends IMessage {

        String getImageUrl();
    }
}
