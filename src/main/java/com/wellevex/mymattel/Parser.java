/*
 * Reads a message of type MessageType from coded input, given an extension registry.
 */
package com.wellevex.mymattel;

public interface Parser<MessageType> {
    MessageType parseFrom(CodedInput2 codedInput2, ExtensionRegistryLite extensionRegistryLite);
}
