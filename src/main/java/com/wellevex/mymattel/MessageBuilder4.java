/*
 * Mutable builder for a DataMessage that starts from the default instance and forwards changes to
 * static DataMessage helpers, which edit the builder's current message. Before editing, each
 * mutator checks the inherited isBuilt flag. When the flag is set, the mutator calls
 * copyOnWriteInternal and clears the flag, so only the first change after a build pays for that
 * step. Getters read straight from the current message and skip the guard. Mutators return the
 * builder for chaining, and repeated fields are read through read-only list views or by index.
 */
package com.wellevex.mymattel;

import java.util.Collections;
import java.util.List;

public final class MessageBuilder4 extends GeneratedBuilder<DataMessage, MessageBuilder4> {
  
  /**
   * DataMessage.defaultInstance() goes to the superclass constructor as the starting message, so
   * any field never touched keeps whatever that instance holds.
   */
  public MessageBuilder4() {
    super(DataMessage.defaultInstance());
  }

  /**
   * message is read only after the guard, so the helper gets the message as it stands once
   * copyOnWriteInternal has run.
   */
  public final MessageBuilder4 clearFieldA() {
    // Resetting isBuilt right after the copy step means a run of calls after one build triggers
    // copyOnWriteInternal once; leaving it true would repeat that step on every call.
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    DataMessage.clearFieldA(message);
    return this;
  }

  /**
   * The int is passed on unchanged with no range check here, so zero, negatives and
   * Integer.MIN_VALUE all reach DataMessage.setFieldIntA.
   */
  public final MessageBuilder4 setFieldIntA(int fieldIntA) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    DataMessage.setFieldIntA(message, fieldIntA);
    return this;
  }

  /**
   * The String goes to the helper as given; how null is treated is decided in
   * DataMessage.setFieldStringA, not in this method.
   */
  public final MessageBuilder4 setFieldStringA(String fieldStringA) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    DataMessage.setFieldStringA(message, fieldStringA);
    return this;
  }

  public final MessageBuilder4 setFieldStringB(String fieldStringB) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    DataMessage.setFieldStringB(message, fieldStringB);
    return this;
  }

  public final MessageBuilder4 setFieldStringC(String fieldStringC) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    DataMessage.setFieldStringC(message, fieldStringC);
    return this;
  }

  /**
   * Reading needs no copyOnWriteInternal, so getters skip the isBuilt guard and leave the flag as
   * it is.
   */
  public final String getFieldStringA() {
    return message.getFieldStringA();
  }

  public final MessageBuilder4 setFieldStringD(String fieldStringD) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    DataMessage.setFieldStringD(message, fieldStringD);
    return this;
  }

  public final MessageBuilder4 setFieldStringE(String fieldStringE) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    DataMessage.setFieldStringE(message, fieldStringE);
    return this;
  }

  /**
   * Longs are forwarded without narrowing, so the full 64-bit range, including negatives, reaches
   * DataMessage.setFieldLongA.
   */
  public final MessageBuilder4 setFieldLongA(long fieldLongA) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    DataMessage.setFieldLongA(message, fieldLongA);
    return this;
  }

  public final MessageBuilder4 setFieldStringF(String fieldStringF) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    DataMessage.setFieldStringF(message, fieldStringF);
    return this;
  }

  /**
   * A clear changes the message just as a setter does, so it goes through the same guard before
   * calling its DataMessage helper.
   */
  public final MessageBuilder4 clearFieldB() {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    DataMessage.clearFieldB(message);
    return this;
  }

  public final MessageBuilder4 clearFieldC() {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    DataMessage.clearFieldC(message);
    return this;
  }

  public final MessageBuilder4 clearFieldD() {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    DataMessage.clearFieldD(message);
    return this;
  }

  public final MessageBuilder4 setFieldStringG(String fieldStringG) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    DataMessage.setFieldStringG(message, fieldStringG);
    return this;
  }

  public final MessageBuilder4 clearFieldE() {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    DataMessage.clearFieldE(message);
    return this;
  }

  /**
   * Setting false is a change in its own right and still runs the guard when isBuilt is set.
   */
  public final MessageBuilder4 setFieldBooleanA(boolean fieldBooleanA) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    DataMessage.setFieldBooleanA(message, fieldBooleanA);
    return this;
  }

  public final MessageBuilder4 setFieldStringH(String fieldStringH) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    DataMessage.setFieldStringH(message, fieldStringH);
    return this;
  }

  public final MessageBuilder4 clearFieldF() {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    DataMessage.clearFieldF(message);
    return this;
  }

  /**
   * Same guard-then-forward sequence as setFieldLongA; only the helper differs.
   */
  public final MessageBuilder4 setFieldLongB(long fieldLongB) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    DataMessage.setFieldLongB(message, fieldLongB);
    return this;
  }

  public final MessageBuilder4 setFieldIntB(int fieldIntB) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    DataMessage.setFieldIntB(message, fieldIntB);
    return this;
  }

  public final MessageBuilder4 setFieldStringI(String fieldStringI) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    DataMessage.setFieldStringI(message, fieldStringI);
    return this;
  }

  public final MessageBuilder4 setFieldBooleanB(boolean fieldBooleanB) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    DataMessage.setFieldBooleanB(message, fieldBooleanB);
    return this;
  }

  public final String getFieldStringB() {
    return message.getFieldStringB();
  }

  public final MessageBuilder4 setFieldStringJ(String fieldStringJ) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    DataMessage.setFieldStringJ(message, fieldStringJ);
    return this;
  }

  /**
   * The whole Iterable goes to DataMessage.addAllFieldA in one call, so the guard runs once per
   * batch rather than once per entry; values is not read in this method.
   */
  public final MessageBuilder4 addAllFieldA(Iterable<? extends RepeatedEntry> values) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    DataMessage.addAllFieldA(this.message, values);
    return this;
  }

  public final MessageBuilder4 clearFieldG() {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    DataMessage.clearFieldG(message);
    return this;
  }

  public final MessageBuilder4 setFieldStringK(String fieldStringK) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    DataMessage.setFieldStringK(message, fieldStringK);
    return this;
  }

  /**
   * Like the other int setters, any int value passes through unchecked.
   */
  public final MessageBuilder4 setFieldIntC(int fieldIntC) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    DataMessage.setFieldIntC(message, fieldIntC);
    return this;
  }

  public final MessageBuilder4 clearFieldH() {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    DataMessage.clearFieldH(message);
    return this;
  }

  public final MessageBuilder4 setFieldLongC(long fieldLongC) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    DataMessage.setFieldLongC(message, fieldLongC);
    return this;
  }

  public final MessageBuilder4 setFieldLongD(long fieldLongD) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    DataMessage.setFieldLongD(message, fieldLongD);
    return this;
  }

  // Always throws a NullPointerException.
  public final MessageBuilder4 clearFieldN() {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    DataMessage current = message;
    int fieldNumber = DataMessage.fieldNumber;
    throw null;
  }

  public final MessageBuilder4 clearFieldI() {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    DataMessage.clearFieldI(message);
    return this;
  }

  public final MessageBuilder4 setFieldIntD(int fieldIntD) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    DataMessage.setFieldIntD(message, fieldIntD);
    return this;
  }

  public final MessageBuilder4 setFieldStringL(String fieldStringL) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    DataMessage.setFieldStringL(message, fieldStringL);
    return this;
  }

  public final MessageBuilder4 setFieldLongE(long fieldLongE) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    DataMessage.setFieldLongE(message, fieldLongE);
    return this;
  }

  /**
   * Accepts Iterable<? extends Integer>, so a List<Integer> fits; the elements arrive as boxed
   * Integer values, and DataMessage.addAllFieldB handles them, including any null entry.
   */
  public final MessageBuilder4 addAllFieldB(Iterable<? extends Integer> values) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    DataMessage.addAllFieldB(this.message, values);
    return this;
  }

  public final MessageBuilder4 setFieldLongF(long fieldLongF) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    DataMessage.setFieldLongF(message, fieldLongF);
    return this;
  }

  public final String getFieldStringC() {
    return message.getFieldStringC();
  }

  public final MessageBuilder4 setFieldLongG(long fieldLongG) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    DataMessage.setFieldLongG(message, fieldLongG);
    return this;
  }

  public final MessageBuilder4 setFieldLongH(long fieldLongH) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    DataMessage.setFieldLongH(message, fieldLongH);
    return this;
  }

  public final long getFieldLongA() {
    return message.getFieldLongA();
  }

  public final MessageBuilder4 setFieldLongI(long fieldLongI) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    DataMessage.setFieldLongI(message, fieldLongI);
    return this;
  }

  public final MessageBuilder4 setFieldLongJ(long fieldLongJ) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    DataMessage.setFieldLongJ(message, fieldLongJ);
    return this;
  }

  public final MessageBuilder4 clearFieldJ() {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    DataMessage.clearFieldJ(message);
    return this;
  }

  public final MessageBuilder4 clearFieldK() {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    DataMessage.clearFieldK(message);
    return this;
  }

  public final long getFieldLongB() {
    return message.getFieldLongB();
  }

  public final MessageBuilder4 clearFieldL() {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    DataMessage.clearFieldL(message);
    return this;
  }

  /**
   * Collections.unmodifiableList gives a view whose add, remove and set throw
   * UnsupportedOperationException, so callers cannot bypass the guarded mutators through it; the
   * view still reflects changes to the list it wraps.
   */
  public final List<ItemMessage> getFieldListA() {
    return Collections.unmodifiableList(
        message.getFieldListA());
  }

  /**
   * Together with getFieldAt, this allows indexed reads of the ItemMessage field without creating
   * a list view.
   */
  public final int getFieldCountA() {
    return message.getFieldCountA();
  }

  public final ItemMessage getFieldAt(int index) {
    return message.getFieldAt(index);
  }

  /**
   * value.build() turns the ItemMessageBuilder into an ItemMessage before DataMessage.setFieldAt
   * receives it; index checking is left to that helper.
   */
  public final MessageBuilder4 setFieldAt(int index, ItemMessageBuilder value) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    DataMessage.setFieldAt(this.message, index, value.build());
    return this;
  }

  /**
   * The guard runs before the index is checked anywhere, so an out-of-range index still leaves
   * isBuilt false.
   */
  public final MessageBuilder4 removeFieldAt(int index) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    DataMessage.removeFieldAt(this.message, index);
    return this;
  }

  public final MessageBuilder4 clearFieldM() {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    DataMessage.clearFieldM(message);
    return this;
  }

  /**
   * value.build() is called after the guard, so if it throws, copyOnWriteInternal has already run
   * and isBuilt is already false.
   */
  public final MessageBuilder4 addField(ItemMessageBuilder value) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    DataMessage.addField(this.message, value.build());
    return this;
  }

  public final MessageBuilder4 setFieldLongK(long fieldLongK) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    DataMessage.setFieldLongK(message, fieldLongK);
    return this;
  }

  /**
   * Builds the child and passes it to DataMessage.addFieldMessage, the same helper
   * addFieldMessage(ChildMessage) uses, instead of a setter helper.
   */
  public final MessageBuilder4 setFieldMessage(ChildMessageBuilder fieldMessage) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    DataMessage.addFieldMessage(this.message, fieldMessage.build());
    return this;
  }

  /**
   * Takes a ready ChildMessage, unlike setFieldAt, which builds an ItemMessage from a builder;
   * index handling belongs to DataMessage.setFieldAtMessage.
   */
  public final MessageBuilder4 setFieldAtMessage(int index, ChildMessage value) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    DataMessage.setFieldAtMessage(this.message, index, value);
    return this;
  }

  public final MessageBuilder4 addFieldMessage(ChildMessage value) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    DataMessage.addFieldMessage(this.message, value);
    return this;
  }

  public final MessageBuilder4 setFieldStringM(String fieldStringM) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    DataMessage.setFieldStringM(message, fieldStringM);
    return this;
  }

  /**
   * Read-only view over the ChildMessage list, built the same way as getFieldListA.
   */
  public final List<ChildMessage> getFieldListB() {
    return Collections.unmodifiableList(
        message.getFieldListB());
  }

  public final int getFieldCountB() {
    return message.getFieldCountB();
  }

  /**
   * Indexed read on the ChildMessage side, to be used with getFieldCountB.
   */
  public final ChildMessage getFieldAtB(int index) {
    return message.getFieldAtB(index);
  }

  /**
   * Takes ready ItemMessage values rather than builders, unlike addField, and passes the Iterable
   * through in one guarded call.
   */
  public final MessageBuilder4 addAllFieldC(Iterable<? extends ItemMessage> values) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    DataMessage.addAllFieldC(this.message, values);
    return this;
  }

  /**
   * As with removeFieldAt, the guard runs even when the index turns out to be invalid.
   */
  public final MessageBuilder4 removeFieldB(int index) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    DataMessage.removeFieldB(this.message, index);
    return this;
  }

  public final MessageBuilder4 setFieldStringN(String fieldStringN) {
    if (isBuilt) {
      copyOnWriteInternal();
      isBuilt = false;
    }
    DataMessage.setFieldStringN(message, fieldStringN);
    return this;
  }

}
