/*
 * Maps int keys to values using two parallel arrays kept sorted by key in their first size slots,
 * with lookups done by ArrayHelpers.binarySearch. Removal only marks a slot with DELETED and sets
 * garbage. gc compacts lazily, before index-based reads (size, keyAt, valueAt, indexOfKey,
 * indexOfValue) and before growing in put or append. Indices given to removeAt should therefore
 * come from those compacting calls, because removeAt itself does not compact.
 */
package o;

public class SparseArrayMap<E> implements Cloneable {

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Delegates to copy, which turns the impossible CloneNotSupportedException into an
        // AssertionError, since this class implements Cloneable.
        return copy();
    }

    // 已删除数据的标记对象
    private static final Object DELETED = new Object();
    // 标识列表中是否有已经被标记为DELETED的数据
    private boolean garbage = false;

    /**
     * Ascending order of keys[0..size-1] is what binarySearch and the insertion logic in put
     * depend on.
     */
    private int[] keys;
    //列表项
    private Object[] values;
    //当前列表长度
    private int size;

    /**
     * 构造函数
     *
     */
    public SparseArrayMap(int initialCapacity) {
        // A zero capacity starts from the shared empty arrays; the first put or append grows them
        // using idealIntArraySize(size + 1).
        if (initialCapacity == 0) {
            keys = ArrayHelpers.EMPTY_INTS;
            values = ArrayHelpers.EMPTY_OBJECTS;
        } else {
            // idealIntArraySize may round the request up, so the capacity can exceed
            // initialCapacity.
            initialCapacity = ArrayHelpers.idealIntArraySize(initialCapacity);
            keys = new int[initialCapacity];
            values = new Object[initialCapacity];
        }
    }

    public SparseArrayMap() {
        this(10);
    }

    public SparseArrayMap<E> copy() {
        try {
            @SuppressWarnings("unchecked") SparseArrayMap<E> clone = (SparseArrayMap<E>) super.clone();
            // Both arrays are duplicated, so inserts or removals on the copy leave this map
            // unchanged; the stored values, DELETED markers and garbage flag are shared or carried
            // over.
            clone.keys = keys.clone();
            clone.values = values.clone();
            return clone;
        } catch (CloneNotSupportedException cnse) {
            throw new AssertionError(cnse);
        }
    }

    /**
     * 根据key获取对应的值
     */
    public E get(int key) {
        return get(key, null);
    }

    /**
     * 根据key获取对应的值，失败则返回valueIfKeyNotFound
     */
    @SuppressWarnings("unchecked") public E get(int key, E valueIfKeyNotFound) {
        // A negative search result means the key is absent, and a DELETED slot is treated the same
        // way.
        int i = ArrayHelpers.binarySearch(keys, size, key);
        if (i < 0 || values[i] == DELETED) {
            return valueIfKeyNotFound;
        } else {
            return (E) values[i];
        }
    }

    /**
     * 根据key移除指定项
     */
    public void remove(int key) {
        //二分查找key在列表中的位置
        int i = ArrayHelpers.binarySearch(keys, size, key);
        // Removing an absent or already-removed key changes nothing.
        if (i >= 0) {
            if (values[i] != DELETED) {
                //标记为DELETED，并置标识位
                values[i] = DELETED;
                garbage = true;
            }
        }
    }


    /**
     * 根据列表位移移除指定项
     */
    public void removeAt(int index) {
        // index is a raw array position with no compaction first, so it must still match the
        // current layout.
        if (values[index] != DELETED) {
            values[index] = DELETED;
            garbage = true;
        }
    }

    /**
     * 移除列表中无效数据(被标记为DELETED的数据)
     */
    private void gc() {
        // o is the write position. Live entries keep their relative order, so keys stay sorted;
        // e.g. keys [1,3,5] with values [a,DELETED,c] become keys [1,5] and values [a,c,null],
        // with size 2.
        int n = size;
        int o = 0;
        int[] keys = this.keys;
        Object[] values = this.values;
        //遍历列表
        for (int i = 0; i < n; i++) {
            Object val = values[i];
            //不是标记为DELETED的数据
            if (val != DELETED) {
                if (i != o) {
                    //将不是标记为DELETED的数据前移
                    keys[o] = keys[i];
                    values[o] = val;
                    //旧位置数据清空
                    values[i] = null;
                }
                o++;
            }
        }

        garbage = false;
        size = o;
    }

    /**
     * 添加/更新指定数据
     */
    public void put(int key, E value) {
        //二分查找key在列表中的位置
        int i = ArrayHelpers.binarySearch(keys, size, key);
        if (i >= 0) {
            //若能够找到key，更新对应的值
            values[i] = value;
        } else {
            //将key在列表中的位置取反
            i = ~i;
            // keys[i] is the first key above the new one, so overwriting its DELETED slot keeps
            // the order; e.g. keys [2,4,6] with 4 removed and put(3) give [2,3,6] with no
            // shifting.
            if (i < size && values[i] == DELETED) {
                //说明列表中存在被标记为DELETED的数据，且和需要添加的数据索引值相同，更新即可
                keys[i] = key;
                values[i] = value;
                return;
            }
            //当前列表存在被标记为DELETED的数据且达到最大容量需要更大的空间
            if (garbage && size >= keys.length) {
                //清除列表中无效数据(被标记为DELETED的数据)
                gc();
                //重新获取key在列表中的插入位置（未找到时查找结果为插入位置取反）
                i = ~ArrayHelpers.binarySearch(keys, size, key);
            }
            //数据大于当前列表容量，则扩容列表
            if (size >= keys.length) {
                // The whole old arrays are copied, so every slot below size, including DELETED
                // ones, keeps its index.
                int n = ArrayHelpers.idealIntArraySize(size + 1);
                int[] nkeys = new int[n];
                Object[] nvalues = new Object[n];
                // 将原来的数据搬迁到新的数组
                System.arraycopy(keys, 0, nkeys, 0, keys.length);
                System.arraycopy(values, 0, nvalues, 0, values.length);
                keys = nkeys;
                values = nvalues;
            }
            //大于key位置之后的数据需要后移
            int n = size - i;
            // n is zero when the key belongs after every current key, so no shifting is needed.
            if (n != 0) {
                System.arraycopy(keys, i, keys, i + 1, n);
                System.arraycopy(values, i, values, i + 1, size - i);
            }
            keys[i] = key;
            values[i] = value;
            // size counts DELETED slots too, until gc removes them.
            size++;
        }
    }

    /**
     * 获取list的长度
     */
    public int size() {
        // Compacting first means the count covers live entries only.
        if (garbage) {
            gc();
        }
        return size;
    }

    /**
     * 获取对应locate的key值
     */
    public int keyAt(int index) {
        if (garbage) {
            gc();
        }
        // After compaction, valid indices are 0..size-1. No check is made against size, so an
        // index up to the capacity returns a stale or zero key.
        return keys[index];
    }

    /**
     * 获取对应locate的value值
     */
    @SuppressWarnings("unchecked") public E valueAt(int index) {
        if (garbage) {
            gc();
        }
        return (E) values[index];
    }


    /**
     * 获取对应key的索引
     */
    public int indexOfKey(int key) {
        if (garbage) {
            gc();
        }
        // A negative result means the key is absent, following binarySearch's convention.
        return ArrayHelpers.binarySearch(keys, size, key);
    }

    /**
     * 获取对应value的索引
     */
    public int indexOfValue(E value) {
        if (garbage) {
            gc();
        }
        for (int i = 0; i < size; i++) {
            // Values are compared by identity (==), not equals, and the first match wins.
            if (values[i] == value) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 判断是否含有key
     */
    public boolean containsKey(int key) {
        return indexOfKey(key) >= 0;
    }

    /**
     * 判断是否含有value
     */
    public boolean containsValue(E value) {
        return indexOfValue(value) >= 0;
    }

    /**
     * 清空列表
     */
    public void clear() {
        // Capacity is kept and keys are left as they are; only the value references are cleared.
        int n = size;
        Object[] values = this.values;
        for (int i = 0; i < n; i++) {
            values[i] = null;
        }
        size = 0;
        garbage = false;
    }

    /**
     * 在列表最后添加数据，如果数据的key比列表最后数据的key小
     * 直接添加可能会破坏列表的有序性
     */
    public void append(int key, E value) {
        // The fast path is taken only when key exceeds the last stored key; an equal or smaller
        // key goes through put, which either replaces or inserts in order.
        if (size != 0 && key <= keys[size - 1]) {
            put(key, value);
            return;
        }
        //清除列表中被标记为DELETED的数据释放空间
        if (garbage && size >= keys.length) {
            gc();
        }
        if (size >= keys.length) {
            int n = ArrayHelpers.idealIntArraySize(size + 1);
            int[] nkeys = new int[n];
            Object[] nvalues = new Object[n];
            System.arraycopy(keys, 0, nkeys, 0, keys.length);
            System.arraycopy(values, 0, nvalues, 0, values.length);
            keys = nkeys;
            values = nvalues;
        }
        keys[size] = key;
        values[size] = value;
        size++;
    }

    /**
     * 数据以字符串展示
     */
    @Override
    public String toString() {
        // size() compacts here, so the keyAt and valueAt calls in the loop find garbage false and
        // do no more work.
        if (size() <= 0) {
            return "{}";
        }

        StringBuilder buffer = new StringBuilder(size * 28);
        buffer.append('{');
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            int key = keyAt(i);
            buffer.append(key);
            buffer.append('=');
            Object value = valueAt(i);
            // Skipping a value that is this map avoids endless recursion into its own toString.
            if (value != this) {
                buffer.append(value);
            } else {
                buffer.append("(this Map)");
            }
        }
        buffer.append('}');
        return buffer.toString();
    }
}
