package com.bumptech.glide.load;

import java.io.IOException;

import image.options.Options;
import resource.Resource;

/**
 * Decodes some input data type into a resource type.
 *
 * @param <DataType> The type of data that this decoder can decode.
 * @param <ResourceType> The type of resource that this decoder will return.
 */
public interface ResourceDecoder<DataType, ResourceType> {

  /**
   * Returns true if this decoder is able to decode the given source data.
   * @param source The data representing the resource.
   * @param options The options to apply to the decode.
   */
  boolean canDecode(DataType source, Options options) throws IOException;

  /**
   * Returns a decoded resource for the given input.
   * @param source The data representing the resource.
   * @param width The requested width.
   * @param height The requested height.
   * @param options The options to apply to the decode.
   */
  Resource<ResourceType> decode(DataType source, int width, int height, Options options)
      throws IOException;
}
