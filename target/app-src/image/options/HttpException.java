package image.options;

import java.io.IOException;

/**
 * Extends IOException, so catching IOException also catches HTTP failures; every constructor
 * passes a null cause.
 */
public final class HttpException extends IOException {

  public HttpException(String message) {
    super(message, null);
  }

  public HttpException(int statusCode) {
    super("Http request failed with status code: " + statusCode, null);
  }

  public HttpException(String message, int statusCode) {
    super(message, null);
  }
}
