/*
 * Message type with two int fields, targetId_ and count_, read by plain getters. One default
 * instance is created and registered at class load, and the builder starts from it. dynamicMethod
 * answers requests by ordinal: a constant byte, null, schema info naming both fields, a new
 * instance, a new builder, the default instance, or a lazily built shared parser; any other
 * ordinal throws UnsupportedOperationException.
 */
package com.wellevex.mymattel;

public final class TargetCount extends
    BuilderHelper<TargetCount, TargetCount.TargetCountBuilder>
    implements
    TargetMessageOrBuilder {

    public static final int TARGET_ID_FIELD_NUMBER = 1;
    private int targetId_;

    public int getTargetId() {
      return targetId_;
    }
  
    public static final int COUNT_FIELD_NUMBER = 2;
    private int count_;

    public int getCount() {
      return count_;
    }
  
    public static TargetCount getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
  
    public static final class TargetCountBuilder extends
        BuilderHelper.BuilderBase<TargetCount, TargetCountBuilder>
        implements
        TargetMessageOrBuilder {
      public TargetCountBuilder(TargetCountMarker marker) {
        super(TargetCount.getDefaultInstance());
      }
    }
  
    // Dispatches on the ordinal of the requested operation.
    @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method.ordinal()) {
        case 0: {
          return (byte) 1;
        }
        case 1: {
          return null;
        }
        case 2: {
            Object[] objects = new Object[] {
              "targetId_",
              "count_",
            };
            String info = "";
            return new RawMessageInfo3(DEFAULT_INSTANCE, info, objects);
          }
        case 3:
          return new TargetCount();
        case 4:
          return new TargetCountBuilder(null);
        case 5:
          return DEFAULT_INSTANCE;
        case 6: {
            // Double-checked locking: the volatile PARSER is read once without a lock, then
            // rechecked under the class lock, so at most one parser is created and published.
            Parser<TargetCount> parser = PARSER;
            if (parser == null) {
              synchronized (TargetCount.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new BuilderHelper.MessageParser<TargetCount>(
                          DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
        }
        default:
          throw new UnsupportedOperationException();
      }
    }
  
    /**
     * Declared before the static block, so the instance already exists when it is registered.
     */
    private static final TargetCount DEFAULT_INSTANCE = new TargetCount();
    static {
      BuilderHelper.registerDefaultInstance(
        TargetCount.class,
        DEFAULT_INSTANCE
      );
    }
  
    public static TargetCount getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }
  
    private static volatile Parser<TargetCount> PARSER;
  }
