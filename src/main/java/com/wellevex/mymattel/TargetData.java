/*
 * Immutable record of a listener target's id, sequence number, purpose, two snapshot versions and
 * resume token. Every field is final. The with-methods build a new instance with one or two values
 * changed, so an existing record is never modified. The four-argument constructor starts both
 * versions at SnapshotVersion.NONE and the token at EmptyResumeToken.INSTANCE. equals and hashCode
 * both cover all seven fields.
 */
package com.wellevex.mymattel;

import java.util.Objects;

public final class TargetData {
  public final EventListener3 target;
  public final int targetId;
  public final long sequenceNumber;
  public final ListenerType purpose;
  public final SnapshotVersion snapshotVersion;
  public final ByteString resumeToken;
  public final SnapshotVersion lastLimboFreeSnapshotVersion;

  public TargetData(
      EventListener3 target,
      int targetId,
      long sequenceNumber,
      ListenerType purpose,
      SnapshotVersion snapshotVersion,
      SnapshotVersion lastLimboFreeSnapshotVersion,
      ByteString resumeToken) {
    // target, snapshotVersion and resumeToken throw NullPointerException when null. purpose and
    // lastLimboFreeSnapshotVersion are stored unchecked, but equals and hashCode call methods on
    // them, so they must be non-null there.
    this.target = Objects.requireNonNull(target);
    this.targetId = targetId;
    this.sequenceNumber = sequenceNumber;
    this.lastLimboFreeSnapshotVersion = lastLimboFreeSnapshotVersion;
    this.purpose = purpose;
    this.snapshotVersion = Objects.requireNonNull(snapshotVersion);
    this.resumeToken = Objects.requireNonNull(resumeToken);
  }

  public TargetData(EventListener3 target, int targetId, long sequenceNumber,
      ListenerType purpose) {
    this(
        target,
        targetId,
        sequenceNumber,
        purpose,
        SnapshotVersion.NONE,
        SnapshotVersion.NONE,
        EmptyResumeToken.INSTANCE);
  }

  /**
   * The parameters come token first, then version, which is the reverse of the constructor.
   * lastLimboFreeSnapshotVersion is carried over unchanged.
   */
  public TargetData withSnapshotAndResumeToken(ByteString resumeToken, SnapshotVersion snapshotVersion) {
    return new TargetData(
        target,
        targetId,
        sequenceNumber,
        purpose,
        snapshotVersion,
        lastLimboFreeSnapshotVersion,
        resumeToken);
  }

  public TargetData withSequenceNumber(long sequenceNumber) {
    return new TargetData(
        target,
        targetId,
        sequenceNumber,
        purpose,
        snapshotVersion,
        lastLimboFreeSnapshotVersion,
        resumeToken);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (o != null && TargetData.class == o.getClass()) {
      TargetData that = (TargetData) o;
      // Fields are compared one by one, and the method returns false at the first difference.
      if (!this.target.equals(that.target)) {
        return false;
      } else if (this.targetId != that.targetId) {
        return false;
      } else if (this.sequenceNumber != that.sequenceNumber) {
        return false;
      } else if (!this.purpose.equals(that.purpose)) {
        return false;
      } else if (!this.snapshotVersion.equals(that.snapshotVersion)) {
        return false;
      } else if (!this.lastLimboFreeSnapshotVersion.equals(that.lastLimboFreeSnapshotVersion)) {
        return false;
      } else {
        return this.resumeToken.equals(that.resumeToken);
      }
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    int
        result =
        31 * (31 * (31 * (31 * (31 * this.target.hashCode() + this.targetId) + (int) this.sequenceNumber)
            + this.purpose.hashCode()) + this.snapshotVersion.hashCode())
            + this.lastLimboFreeSnapshotVersion.hashCode();
    result = 31 * result + this.resumeToken.hashCode();
    return result;
  }

  @Override
  public String toString() {
    // Renders all seven fields as TargetData{target=..., resumeToken=...}.
    return StringBuilders.newBuilder("TargetData{target=")
        .append(this.target)
        .append(", targetId=")
        .append(this.targetId)
        .append(", sequenceNumber=")
        .append(this.sequenceNumber)
        .append(", purpose=")
        .append(this.purpose)
        .append(", snapshotVersion=")
        .append(this.snapshotVersion)
        .append(", lastLimboFreeSnapshotVersion=")
        .append(this.lastLimboFreeSnapshotVersion)
        .append(", resumeToken=")
        .append(this.resumeToken)
        .append('}')
        .toString();
  }
}
